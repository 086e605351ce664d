// Stand-in for the IBM i's command messages.
package com.ibm.as400.access;

public class AS400Message {
  private String text;

  public AS400Message(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
