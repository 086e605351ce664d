/*
 * Returns a single LetterPaperManager, created on the first synchronized call and reused after.
 */
package nl.quarara.spoolfilemanager.db;

public class LetterPaperManagerFactory {
  private static LetterPaperManager instance;

  public static synchronized LetterPaperManager getInstance() {
    if (instance == null) {
      instance = new LetterPaperManager();
    }
    return instance;
  }
}
