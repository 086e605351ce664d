/*
 * Answers the about action: the inherited show requires a signed-on session and clears the screen
 * down to the menu bar, then a fixed version message is added.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Message;

public class AboutAdapter extends SpoolfileManagerAdapter {
  public AboutAdapter(DataObject object) throws Exception {
    super(object);
  }

  public DataObject about(DataObject dataObject) throws Exception {
    show(dataObject);
    dataObject.addUIObject(new Message("SpoolfileManager 2019.01.003", "info"));
    return dataObject;
  }
}
