/*
 * Finds the classpath resource examples/<docType>.xml and returns it as a File, or null when no
 * such resource exists.
 */
package nl.quarara.spoolfilemanager.reporting;

import java.io.File;
import java.net.URL;

public class Example {
  public static File getFile(String docType) throws Exception {
    URL url = Example.class.getClassLoader().getResource("examples/" + docType + ".xml");
    return url == null ? null : new File(url.toURI());
  }
}
