// Stand-in for the IBM i's commands: none is run; the answer says so.
package com.ibm.as400.access;

public class CommandCall {
  private AS400Message[] messages = new AS400Message[0];

  public CommandCall(AS400 system) {
  }

  public boolean run(String command) {
    messages = new AS400Message[] { new AS400Message("Not run, no IBM i is connected: " + command) };
    return false;
  }

  public AS400Message[] getMessageList() {
    return messages;
  }
}
