// Stand-in for the IBM i (jt400's AS400): no IBM i exists here, so a sign-on is checked for a user and password only.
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
