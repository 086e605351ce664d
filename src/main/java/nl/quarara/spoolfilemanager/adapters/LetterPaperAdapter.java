/*
 * Shows a maintenance panel for letter papers: a table over LetterPaper records given the name
 * field, an editor writing through the shared LetterPaperManager, and an Exit action that calls
 * the inherited finish to clear everything but the menu bar.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.MaintenancePanel;
import nl.quarara.esp.uiobjects.ODBTable;
import nl.quarara.esp.util.DefaultEditor;
import nl.quarara.jsql.QueryFactory;
import nl.quarara.spoolfilemanager.db.LetterPaper;
import nl.quarara.spoolfilemanager.db.LetterPaperManagerFactory;

public class LetterPaperAdapter extends SpoolfileManagerAdapter {
  public LetterPaperAdapter(DataObject object) throws Exception {
    super(object);
  }

  @Override
  public DataObject show(DataObject dataObject) throws Exception {
    super.show(dataObject);
    dataObject.addUIObject(new MaintenancePanel(LetterPaper.class, "LetterPaper", "LetterPaper",
        new ODBTable(LetterPaper.class, QueryFactory.create(LetterPaper.class), new String[] { "name" }, 12),
        new DefaultEditor(LetterPaperManagerFactory.getInstance(), LetterPaper.class), new Action("Button.Exit", LetterPaperAdapter.class, "finish")));
    return dataObject;
  }
}
