// Stand-in for the maker's licence server: none can be reached here, so every module is refused.
package nl.quarara.license;

public class LicenseServer {
  public static boolean isLicensed(String module) {
    return false;
  }
}
