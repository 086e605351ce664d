/*
 * Base of the screen adapters: show requires a LoginHelper in the session and clears the screen
 * down to the menu bar, finish only clears it, and subclasses add their UI objects after calling
 * show.
 */
package nl.quarara.spoolfilemanager.adapters;

import java.io.Serializable;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.MenuBar;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.spoolfilemanager.helpers.LoginHelper;

public class SpoolfileManagerAdapter implements Serializable {
  public static final String LOGIN_HELPER = "loginHelper";

  /**
   * Set by login from the session; null until login has run on this adapter.
   */
  protected LoginHelper loginHelper;

  public SpoolfileManagerAdapter(DataObject object) throws Exception {
  }

  public void login(DataObject dataObject) throws Exception {
    loginHelper = (LoginHelper) dataObject.getSessionAttribute(LOGIN_HELPER);
    if (loginHelper == null) {
      throw new UserMessageException("Sign in first");
    }
  }

  /**
   * Removes every screen object except menu bars when keepMenuBar is set and messages when
   * keepMessages is set; with both false the screen is emptied.
   */
  public void clearScreen(boolean keepMenuBar, boolean keepMessages) {
    Screen screen = ESPSessionContext.getScreen();
    for (Object object : screen.getUIObjects(UIObject.class, false)) {
      if (!(keepMenuBar && object instanceof MenuBar) && !(keepMessages && object instanceof Message)) {
        screen.removeUIObject((UIObject) object, false);
      }
    }
  }

  public DataObject show(DataObject dataObject) throws Exception {
    login(dataObject);
    clearScreen(true, false);
    return dataObject;
  }

  public DataObject finish(DataObject dataObject) throws Exception {
    clearScreen(true, false);
    return dataObject;
  }
}
