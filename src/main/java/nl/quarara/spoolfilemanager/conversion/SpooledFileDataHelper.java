package nl.quarara.spoolfilemanager.conversion;

import nl.quarara.jeelog.Log;

public class SpooledFileDataHelper {
  /**
   * No table of this schema holds spooled-file user data from before 2009.02, so there is nothing
   * to convert.
   */
  public static void convertUserDefinedData() {
    Log.info("No spooled-file user data to convert");
  }
}
