/*
 * Returns the first selected object of a table, and throws a user message asking for a selection
 * when nothing is selected.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.ODBTable;
import nl.quarara.esp.uiobjects.UserMessageException;

public class GeneralHelper {
  public static Object getSelectedItem(ODBTable table, DataObject dataObject) throws Exception {
    if (table.getSelectedObjects().isEmpty()) {
      throw new UserMessageException("Select a row first");
    }
    return table.getSelectedObjects().get(0);
  }
}
