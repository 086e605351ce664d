package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

/**
 * Its screen is not part of this program; the menu reaches it.
 */
public class JobAdapter extends SpoolfileManagerAdapter {
  public JobAdapter(DataObject object) throws Exception {
    super(object);
  }
}
