// Stand-in: the maker's UI framework.
package nl.quarara.esp.helpers;

import java.util.Arrays;

import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ODBTable;

public class TableHelper {
  public static void createMenu(ODBTable table, Action[] actions, Object menu) {
    table.getActions().addAll(Arrays.asList(actions));
  }
}
