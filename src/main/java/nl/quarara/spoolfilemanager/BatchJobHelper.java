/*
 * Runs one CL command on the system of a signed-on session and returns the text of each message
 * the command left, in the order CommandCall lists them.
 */
package nl.quarara.spoolfilemanager;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import nl.quarara.spoolfilemanager.helpers.LoginHelper;

public class BatchJobHelper {
  public static String[] runCommand(LoginHelper loginHelper, String command) throws Exception {
    CommandCall commandCall = new CommandCall(loginHelper.getAs400());
    commandCall.run(command);
    AS400Message[] messages = commandCall.getMessageList();
    String[] texts = new String[messages.length];
    for (int i = 0; i < messages.length; i++) {
      texts[i] = messages[i].getText();
    }
    return texts;
  }
}
