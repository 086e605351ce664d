package nl.quarara.spoolfilemanager.helpers;

public class DBPropertiesHelper {
  public static String extractSystemFromURL(String url) {
    int start = url == null ? -1 : url.indexOf("//");
    return start < 0 ? null : url.substring(start + 2).split("[/:;]", 2)[0];
  }
}
