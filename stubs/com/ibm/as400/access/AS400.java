// Stand-in for the IBM i: a sign-on needs a user and a password.
package com.ibm.as400.access;

import java.io.Serializable;

public class AS400 implements Serializable {
  private String user;
  private String password;

  public AS400(String system, String user, String password) {
    this.user = user;
    this.password = password;
  }

  public boolean validateSignon() {
    return user != null && !user.trim().isEmpty() && password != null && !password.trim().isEmpty();
  }

  public void disconnectAllServices() {
  }
}
