/*
 * Only passes its data object to the base constructor; everything else is inherited.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

public class MailTextAdapter extends SpoolfileManagerAdapter {
  public MailTextAdapter(DataObject object) throws Exception {
    super(object);
  }
}
