/*
 * Hands out one lazily created LayoutManager, synchronized on first creation.
 */
package nl.quarara.spoolfilemanager.db;

public class LayoutManagerFactory {
  private static LayoutManager instance;

  public static synchronized LayoutManager getInstance() {
    if (instance == null) {
      instance = new LayoutManager();
    }
    return instance;
  }
}
