package nl.quarara.spoolfilemanager.helpers;

public class DBPropertiesHelper {
  /**
   * The host of a JDBC URL: what stands between "//" and the next "/", ":" or ";"; no "//" gives
   * null.
   */
  public static String extractSystemFromURL(String url) {
    int start = url == null ? -1 : url.indexOf("//");
    if (start < 0) {
      return null;
    }
    String rest = url.substring(start + 2);
    String[] parts = rest.split("[/:;]", 2);
    return parts[0];
  }
}
