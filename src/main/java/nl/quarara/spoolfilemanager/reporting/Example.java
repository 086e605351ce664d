package nl.quarara.spoolfilemanager.reporting;

import java.io.File;
import java.net.URL;

/**
 * The example documents shipped as resources examples/&lt;document type&gt;.xml.
 */
public class Example {
  /**
   * The example of the document type, or null when there is none.
   */
  public static File getFile(String docType) throws Exception {
    URL url = Example.class.getClassLoader().getResource("examples/" + docType + ".xml");
    return url == null ? null : new File(url.toURI());
  }
}
