package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.ODBTable;
import nl.quarara.jsql.QueryFactory;
import nl.quarara.spoolfilemanager.db.DocumentLog;

/**
 * The document log as a table.
 */
public class DocumentLogAdapter extends SpoolfileManagerAdapter {
  private static final String[] NAMES = { "id", "url", "logDate", "logTime", "ledgerType", "documentType", "companyId", "ledgerPartnerId", "invoiceId" };

  public DocumentLogAdapter(DataObject object) throws Exception {
    super(object);
  }

  @Override
  public DataObject show(DataObject dataObject) throws Exception {
    super.show(dataObject);
    ODBTable table = new ODBTable(DocumentLog.class, QueryFactory.create(DocumentLog.class), new String[] { "id" }, 20);
    table.setColumnNames(NAMES);
    table.setColumnLabels(NAMES);
    dataObject.addUIObject(table);
    return dataObject;
  }
}
