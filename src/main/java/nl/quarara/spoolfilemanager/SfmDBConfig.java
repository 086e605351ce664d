/*
 * Reads the database settings db.url, db.user, db.password and db.schema from the shared settings;
 * each getter returns null when its key is absent.
 */
package nl.quarara.spoolfilemanager;

public class SfmDBConfig {
  public static String getURL() {
    return Constants.getProperties().getProperty("db.url");
  }

  public static String getUser() {
    return Constants.getProperties().getProperty("db.user");
  }

  public static String getPassword() {
    return Constants.getProperties().getProperty("db.password");
  }

  public static String getSchema() {
    return Constants.getProperties().getProperty("db.schema");
  }
}
