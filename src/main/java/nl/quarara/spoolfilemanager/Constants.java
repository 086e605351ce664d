/*
 * Loads the application settings once from a properties file, whose path comes from the system
 * property sfm.properties and defaults to sfm.properties in the working directory, and writes them
 * back on store.
 */
package nl.quarara.spoolfilemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import nl.quarara.jeelog.Log;

public class Constants {
  private static Properties properties;

  private static File getFile() {
    return new File(System.getProperty("sfm.properties", "sfm.properties"));
  }

  public static synchronized Properties getProperties() {
    // On a missing or unreadable file the warning is logged and the empty Properties stays cached,
    // so later calls don't retry the read.
    if (properties == null) {
      properties = new Properties();
      try (FileInputStream in = new FileInputStream(getFile())) {
        properties.load(in);
      } catch (IOException e) {
        Log.warn("No settings read: " + e);
      }
    }
    return properties;
  }

  public static synchronized void store() throws IOException {
    try (FileOutputStream out = new FileOutputStream(getFile())) {
      getProperties().store(out, "SpoolfileManager");
    }
  }

  public static boolean inSuite() {
    // Only the text true, in any case, counts as true; a missing key gives false.
    return Boolean.parseBoolean(getProperties().getProperty("suite"));
  }
}
