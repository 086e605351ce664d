/*
 * Reports whether the license server grants the given module.
 */
package nl.quarara.spoolfilemanager.helpers;

import nl.quarara.license.LicenseServer;

public class SpoolfileManagerLicenseHelper {
  public static boolean moduleLicensePresent(String module) {
    return LicenseServer.isLicensed(module);
  }
}
