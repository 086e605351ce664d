/*
 * Adds nothing to the base adapter; its inherited show and finish apply.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

public class DocumentTypeAdapter extends SpoolfileManagerAdapter {
  public DocumentTypeAdapter(DataObject object) throws Exception {
    super(object);
  }
}
