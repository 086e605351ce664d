/*
 * A plain base adapter: show checks sign-on and clears the screen, finish clears it.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

public class IFSFileAdapter extends SpoolfileManagerAdapter {
  public IFSFileAdapter(DataObject object) throws Exception {
    super(object);
  }
}
