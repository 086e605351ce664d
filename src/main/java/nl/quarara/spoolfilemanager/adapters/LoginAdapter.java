/*
 * Drives sign-on: newLogin drops any session login and shows user and password fields with a login
 * button; signOn checks the credentials against the system named in the database URL, stores the
 * helper in the session and shows the menu bar.
 */
package nl.quarara.spoolfilemanager.adapters;

import java.util.Arrays;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.SfmDBConfig;
import nl.quarara.spoolfilemanager.helpers.DBPropertiesHelper;
import nl.quarara.spoolfilemanager.helpers.LoginHelper;
import nl.quarara.spoolfilemanager.ui.MenuBarHelper;

public class LoginAdapter extends SpoolfileManagerAdapter {
  /**
   * Kept from newLogin so signOn, run later on the same adapter, can read what was typed.
   */
  private Field user;
  private Field password;

  public LoginAdapter(DataObject object) throws Exception {
    super(object);
  }

  public DataObject newLogin(DataObject dataObject) throws Exception {
    // Clearing the old login first means a refused sign-on leaves the session signed off.
    dataObject.setSessionAttribute(LOGIN_HELPER, null);
    clearScreen(false, false);
    user = new Field("user", "upper");
    password = new Field("password", "password");
    FieldGroup group = new FieldGroup("login");
    group.add(user);
    group.add(password);
    group.add(new Action("login", LoginAdapter.class, "signOn"));
    dataObject.addUIObject(group);
    return dataObject;
  }

  public DataObject signOn(DataObject dataObject) throws Exception {
    LoginHelper helper = new LoginHelper(DBPropertiesHelper.extractSystemFromURL(SfmDBConfig.getURL()), user.getValue(), password.getValue());
    helper.login();
    dataObject.setSessionAttribute(LOGIN_HELPER, helper);
    clearScreen(false, false);
    // Admins come from the comma-separated admins setting, compared in upper case with spaces
    // around commas ignored; for example admins "ops , Admin" splits to OPS and ADMIN, so user
    // admin counts as admin.
    String admins = Constants.getProperties().getProperty("admins", "").toUpperCase();
    boolean admin = Arrays.asList(admins.split("\\s*,\\s*")).contains(user.getValue().trim().toUpperCase());
    dataObject.addUIObject(MenuBarHelper.getMenuBar(admin, dataObject));
    return dataObject;
  }
}
