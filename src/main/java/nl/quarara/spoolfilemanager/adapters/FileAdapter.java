package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

/**
 * Its screen is not part of this program; the menu reaches it.
 */
public class FileAdapter extends SpoolfileManagerAdapter {
  public FileAdapter(DataObject object) throws Exception {
    super(object);
  }
}
