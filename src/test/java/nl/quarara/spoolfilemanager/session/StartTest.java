/*
 * Starts the web application in an embedded Jetty server against its own in-memory H2 database. It
 * checks that /service answers with an XML version string, that /app serves a page with a password
 * field, and that SFM.DBVERSION holds the same version. The finally block stops the server and
 * points db.url back at the sfm database, so the setting changed here does not reach other tests.
 */
package nl.quarara.spoolfilemanager.session;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLConnection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

import nl.quarara.jsql.sql.DBConnectionPool;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.SfmDBConfig;
import nl.quarara.spoolfilemanager.TestSupport;

public class StartTest {
  @Test
  public void startsConvertsAndServes() throws Exception {
    TestSupport.init();
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
    // the query below still sees what the application wrote.
    Constants.getProperties().setProperty("db.url", "jdbc:h2:mem:start;DB_CLOSE_DELAY=-1");
    // Port 0 lets the system pick a free port, which is read back from the first connector below.
    Server server = new Server(0);
    server.setHandler(new WebAppContext("src/main/webapp", "/"));
    server.start();
    try {
      String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
      URLConnection service = new URL(base + "/service").openConnection();
      assertEquals("text/xml", service.getContentType());
      assertEquals("2019.01.003", new String(service.getInputStream().readAllBytes()));
      assertTrue(new String(new URL(base + "/app").openStream().readAllBytes()).contains("type=\"password\""));
      ResultSet rs = DriverManager.getConnection("jdbc:h2:mem:start", "sfm", "sfm").createStatement().executeQuery("SELECT * FROM SFM.DBVERSION");
      assertTrue(rs.next() && rs.getString(1).equals("2019.01.003"));
    } finally {
      server.stop();
      Constants.getProperties().setProperty("db.url", "jdbc:h2:mem:sfm;DB_CLOSE_DELAY=-1");
      new DBConnectionPool(SfmDBConfig.getURL(), "sfm", "sfm", "SFM");
    }
  }
}
