/*
 * Adds no behavior; show and finish come from the base adapter unchanged.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;

public class OutputQueueAdapter extends SpoolfileManagerAdapter {
  public OutputQueueAdapter(DataObject object) throws Exception {
    super(object);
  }
}
