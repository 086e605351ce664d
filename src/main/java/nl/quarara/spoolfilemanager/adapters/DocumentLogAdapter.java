/*
 * Shows the document log: after the inherited sign-on check and screen clearing, it adds a table
 * over DocumentLog records built from the default query for that class.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.ODBTable;
import nl.quarara.jsql.QueryFactory;
import nl.quarara.spoolfilemanager.db.DocumentLog;

public class DocumentLogAdapter extends SpoolfileManagerAdapter {
  public DocumentLogAdapter(DataObject object) throws Exception {
    super(object);
  }

  @Override
  public DataObject show(DataObject dataObject) throws Exception {
    super.show(dataObject);
    dataObject.addUIObject(new ODBTable(DocumentLog.class, QueryFactory.create(DocumentLog.class), new String[] { "id" }, 20));
    return dataObject;
  }
}
