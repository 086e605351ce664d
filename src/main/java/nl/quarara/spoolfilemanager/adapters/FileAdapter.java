/*
 * Inherits all behavior from the base adapter, including the sign-on check.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

public class FileAdapter extends SpoolfileManagerAdapter {
  public FileAdapter(DataObject object) throws Exception {
    super(object);
  }
}
