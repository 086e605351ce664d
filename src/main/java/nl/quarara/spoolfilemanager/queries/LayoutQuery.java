/*
 * A query over Layout records, passing layoutName to the base Query.
 */
package nl.quarara.spoolfilemanager.queries;

import nl.quarara.jsql.Query;
import nl.quarara.spoolfilemanager.db.Layout;

public class LayoutQuery extends Query {
  public LayoutQuery() {
    super(Layout.class, "layoutName");
  }
}
