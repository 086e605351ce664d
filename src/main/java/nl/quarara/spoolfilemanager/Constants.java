package nl.quarara.spoolfilemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The settings file named by the system property "sfm.properties" (default sfm.properties),
 * loaded once.
 */
public class Constants {
  private static Properties properties;

  private static File getFile() {
    return new File(System.getProperty("sfm.properties", "sfm.properties"));
  }

  public static synchronized Properties getProperties() {
    if (properties == null) {
      properties = new Properties();
      if (getFile().exists()) {
        try (InputStream in = new FileInputStream(getFile())) {
          properties.load(in);
        } catch (IOException e) {
          throw new IllegalStateException("Cannot read " + getFile(), e);
        }
      }
    }
    return properties;
  }

  public static synchronized void store() throws IOException {
    try (OutputStream out = new FileOutputStream(getFile())) {
      getProperties().store(out, "SpoolfileManager");
    }
  }

  public static boolean inSuite() {
    return Boolean.parseBoolean(getProperties().getProperty("suite"));
  }
}
