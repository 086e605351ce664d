/*
 * Holds one system connection object per signed-on user and lives in the session; login throws a
 * user message when the sign-on is refused, and logout disconnects all its services.
 */
package nl.quarara.spoolfilemanager.helpers;

import java.io.Serializable;

import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.util.AS400Enhanced;

public class LoginHelper implements Serializable {
  private AS400Enhanced as400;

  public LoginHelper(String system, String user, String password) {
    as400 = new AS400Enhanced(system, user, password);
  }

  public void login() throws Exception {
    if (!as400.validateSignon()) {
      throw new UserMessageException("Sign-on refused");
    }
  }

  public void logout() {
    as400.disconnectAllServices();
  }

  public AS400Enhanced getAs400() {
    return as400;
  }
}
