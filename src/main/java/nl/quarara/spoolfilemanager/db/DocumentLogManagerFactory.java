/*
 * Lazily builds one shared DocumentLogManager; synchronization keeps concurrent first calls from
 * creating two.
 */
package nl.quarara.spoolfilemanager.db;

public class DocumentLogManagerFactory {
  private static DocumentLogManager instance;

  public static synchronized DocumentLogManager getInstance() {
    if (instance == null) {
      instance = new DocumentLogManager();
    }
    return instance;
  }
}
