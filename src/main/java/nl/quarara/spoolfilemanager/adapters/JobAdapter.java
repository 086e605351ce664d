/*
 * Defines no actions of its own beyond those of the base adapter.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

public class JobAdapter extends SpoolfileManagerAdapter {
  public JobAdapter(DataObject object) throws Exception {
    super(object);
  }
}
