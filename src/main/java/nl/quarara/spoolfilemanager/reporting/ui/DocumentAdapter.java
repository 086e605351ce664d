/*
 * Declares no members, so only the inherited show, finish and sign-on check apply.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.spoolfilemanager.adapters.SpoolfileManagerAdapter;

public class DocumentAdapter extends SpoolfileManagerAdapter {
  public DocumentAdapter(DataObject object) throws Exception {
    super(object);
  }
}
