package nl.quarara.spoolfilemanager.reporting.ui;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.spoolfilemanager.adapters.SpoolfileManagerAdapter;

/**
 * Its screen is not part of this program; the menu reaches it.
 */
public class DocumentAdapter extends SpoolfileManagerAdapter {
  public DocumentAdapter(DataObject object) throws Exception {
    super(object);
  }
}
