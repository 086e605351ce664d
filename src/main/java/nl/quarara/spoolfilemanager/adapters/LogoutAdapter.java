/*
 * Signs off: login throws Sign in first without a session helper; otherwise the helper's services
 * are disconnected, the session attribute cleared, the whole screen emptied and a sign-off message
 * shown.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Message;

public class LogoutAdapter extends SpoolfileManagerAdapter {
  public LogoutAdapter(DataObject object) throws Exception {
    super(object);
  }

  public DataObject logout(DataObject dataObject) throws Exception {
    login(dataObject);
    loginHelper.logout();
    dataObject.setSessionAttribute(LOGIN_HELPER, null);
    clearScreen(false, false);
    dataObject.addUIObject(new Message("You are signed off", "info"));
    return dataObject;
  }
}
