package nl.quarara.spoolfilemanager.helpers;

import java.io.Serializable;

import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.util.AS400Enhanced;

/**
 * One sign-on to the IBM i.
 */
public class LoginHelper implements Serializable {
  private String system;
  private String user;
  private String password;
  private AS400Enhanced as400;

  public LoginHelper(String system, String user, String password) {
    this.system = system;
    this.user = user;
    this.password = password;
  }

  public void login() throws Exception {
    AS400Enhanced signOn = new AS400Enhanced(system, user, password);
    if (!signOn.validateSignon()) {
      throw new UserMessageException("Sign-on refused for user " + user);
    }
    as400 = signOn;
  }

  public void logout() {
    if (as400 != null) {
      as400.disconnectAllServices();
    }
  }

  public AS400Enhanced getAs400() {
    return as400;
  }
}
