/*
 * Signs on an ordinary user and an admin through TestSupport and checks their menu bars. The five
 * admin items must appear only for the admin, and the help link must point at a file in the web
 * application. A blank password must be refused. Logoff must end on a signed-off message when the
 * SingleSigOn session attribute is set, and on the sign-on screen otherwise.
 */
package nl.quarara.spoolfilemanager.ui;

import static nl.quarara.spoolfilemanager.TestSupport.find;
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.*;
import nl.quarara.spoolfilemanager.TestSupport;

public class MenuBarHelperTest {
  @Test
  public void givesTheAdminMenusToAdminsOnly() throws Exception {
    Screen plain = TestSupport.signOn("jan", "secret").getScreen();
    Screen admin = TestSupport.signOn("admin", "secret").getScreen();
    assertNotNull(find(plain, Action.class, "documentlog"));
    for (String label : new String[] { "IFSFiles", "menu-admin", "properties", "Reports", "Label.Layouts" }) {
      assertNull(find(plain, UIObject.class, label));
      assertNotNull(find(admin, UIObject.class, label));
    }
    assertNull(find(admin, Action.class, "DocumentType_external"));
    // The help URL is relative to src/main/webapp, so the page it names must exist there.
    assertTrue(new File("src/main/webapp/" + find(admin, LinkAction.class, "help").getUrl()).exists());
  }

  @Test
  public void refusesABlankPasswordAndLogsOffThroughLogoutWithSingleSignOnOnly() throws Exception {
    try {
      TestSupport.signOn("jan", " ");
      fail();
    } catch (UserMessageException e) {
    }
    DataObject data = TestSupport.signOn("jan", "secret");
    data.setSessionAttribute("SingleSigOn", "yes");
    find(MenuBarHelper.getMenuBar(false, data), Action.class, "logoff").execute(data);
    assertNotNull(find(data.getScreen(), Message.class, "You are signed off"));
    data.setSessionAttribute("SingleSigOn", null);
    find(MenuBarHelper.getMenuBar(false, data), Action.class, "logoff").execute(data);
    assertNotNull(find(data.getScreen(), InputComponent.class, "password"));
  }
}
