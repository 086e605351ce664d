package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

/**
 * Its screen is not part of this program; the menu reaches it.
 */
public class DocumentTypeAdapter extends SpoolfileManagerAdapter {
  public DocumentTypeAdapter(DataObject object) throws Exception {
    super(object);
  }
}
