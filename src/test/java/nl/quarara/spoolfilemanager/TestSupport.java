/*
 * init runs once per JVM: it points the settings file into a fresh temp folder, sets H2, folder
 * and admin settings and converts the schema; signOn then drives the real login screen, while set
 * and find let tests fill fields and locate screen objects.
 */
package nl.quarara.spoolfilemanager;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.*;
import nl.quarara.esp.uiobjects.*;
import nl.quarara.jsql.sql.DBConnectionPool;
import nl.quarara.spoolfilemanager.adapters.LoginAdapter;
import nl.quarara.spoolfilemanager.db.ApplicationDBManager;

/** Settings, an in-memory database and the IFS in a temporary folder; sessions signed on as the servlet starts them. */
public class TestSupport {
  /**
   * Temp folder used as the folder setting and holding templates; null until init has run.
   */
  public static File dir;

  public static synchronized void init() throws Exception {
    if (dir == null) {
      dir = Files.createTempDirectory("sfm").toFile();
      new File(dir, "templates").mkdir();
      // Must be set before the first getProperties call, because Constants caches whatever it
      // loads on first use.
      System.setProperty("sfm.properties", dir + "/sfm.properties");
      // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between connections for the whole
      // run.
      Constants.getProperties().putAll(Map.of("db.url", "jdbc:h2:mem:sfm;DB_CLOSE_DELAY=-1", "db.user", "sfm", "db.password", "sfm",
          "db.schema", "SFM", "folder", dir.getPath(), "admins", "ADMIN"));
      new ApplicationDBManager().convert(new DBConnectionPool(SfmDBConfig.getURL(), "sfm", "sfm", "SFM"));
    }
  }

  public static DataObject signOn(String user, String password) throws Exception {
    init();
    DataObject data = new DataObject();
    ESPSessionContext.setScreen(data.getScreen());
    ESPUserContext.setLocale(Locale.US);
    // Opens the login screen the way the servlet would; the user and password inputs are then
    // found by label.
    new Action("start", LoginAdapter.class, "newLogin").execute(data);
    find(data.getScreen(), InputComponent.class, "user").change(user);
    find(data.getScreen(), InputComponent.class, "password").change(password);
    return find(data.getScreen(), Action.class, "login").execute(data);
  }

  /**
   * Sets fields by name in pairs, for example set(layout, "upper", 20, "lower", 15); each value
   * must fit its field's type.
   */
  public static <T> T set(T object, Object... values) throws Exception {
    for (int i = 0; i < values.length; i += 2) {
      java.lang.reflect.Field field = object.getClass().getDeclaredField((String) values[i]);
      field.setAccessible(true);
      field.set(object, values[i + 1]);
    }
    return object;
  }

  /**
   * Returns the first object of the type carrying the label, any label when label is null, or null
   * when none matches.
   */
  public static <T> T find(Panel panel, Class<T> type, String label) {
    for (Object object : panel.getUIObjects(type, true)) {
      if (label == null || label.equals(((UIObject) object).getLabel())) {
        return type.cast(object);
      }
    }
    return null;
  }
}
