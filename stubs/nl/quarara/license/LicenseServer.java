// Stand-in for the maker's licence server: it refuses every module.
package nl.quarara.license;

public class LicenseServer {
  public static boolean isLicensed(String module) {
    return false;
  }
}
