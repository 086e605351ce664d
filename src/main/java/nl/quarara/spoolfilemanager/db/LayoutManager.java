/*
 * Persistence manager bound to Layout, shared through LayoutManagerFactory.
 */
package nl.quarara.spoolfilemanager.db;

import nl.quarara.jsql.Manager;

public class LayoutManager extends Manager {
  public LayoutManager() {
    super(Layout.class);
  }
}
