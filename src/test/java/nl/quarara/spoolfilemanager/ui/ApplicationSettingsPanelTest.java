/*
 * Exercises ApplicationSettingsPanel on a map of stored settings that the panel both reads and
 * writes. It covers defaults for blank values, upper-casing, which fields a server application or
 * the automail choice shows and requires, and the folder checks. A second test saves through the
 * admin screen and reads the written sfm.properties file.
 */
package nl.quarara.spoolfilemanager.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.*;
import nl.quarara.spoolfilemanager.TestSupport;
import nl.quarara.spoolfilemanager.adapters.ApplicationSettingAdapter;

public class ApplicationSettingsPanelTest {
  /**
   * This is a mutable copy, because the panel writes changed values into this map and Map.of alone
   * is immutable.
   */
  private Map<String, Object> stored = new HashMap<>(Map.of("mailport", "2525", "monitorfolder", "/missing"));

  private static InputComponent input(Panel panel, String name) {
    return TestSupport.find(panel, InputComponent.class, name);
  }

  @Test
  public void loadsStoresAndChecksValuesAndShowsTheFieldsTheyNeed() throws Exception {
    assertEquals("2525", input(new ApplicationSettingsPanel(stored), "mailport").getValue());
    stored.put("mailport", " ");
    ApplicationSettingsPanel panel = new ApplicationSettingsPanel(stored);
    assertEquals("25", input(panel, "mailport").getValue());
    input(panel, "QueueName").change("prt01");
    assertEquals("PRT01", stored.get("QueueName"));
    // Read in threes: an application value, then the fields it should show. "" shows none, "FIS"
    // shows ProgramLibrary and DataLibrary, and "FMS" shows OperationArea.
    String[] shown = { "", "", "", "FIS", "ProgramLibrary", "DataLibrary", "FMS", "OperationArea", "" };
    for (int i = 0; i < shown.length; i += 3) {
      input(panel, "ServerApplication").change(shown[i]);
      for (String field : new String[] { "ProgramLibrary", "DataLibrary", "OperationArea" }) {
        boolean visible = field.equals(shown[i + 1]) || field.equals(shown[i + 2]);
        // A field counts as shown only when it is both not hidden and mandatory.
        assertEquals(visible, !input(panel, field).isHidden() && input(panel, field).isMandatory());
      }
    }
    assertFalse(input(panel, "mailserver").isHidden());
    input(panel, "automail").change("false");
    assertTrue(input(panel, "mailserver").isHidden() && input(panel, "mailport").isHidden() && !input(panel, "mailport").isMandatory());
    panel.validate();
    InputComponent folder = input(panel, "xmlfolder");
    // A path that does not exist and a plain file are each refused with UserErrorMessage, and each
    // leaves the field marked invalid.
    for (String path : new String[] { "/missing", "pom.xml" }) {
      try {
        folder.change(path);
        fail();
      } catch (UserErrorMessage e) {
        assertTrue(folder.isInvalid());
      }
    }
    // With the interval blank, accepting the src folder fills the interval with 60.
    input(panel, "xmlinterval").change("");
    folder.change("src");
    assertFalse(folder.isInvalid());
    assertEquals("60", input(panel, "xmlinterval").getValue());
  }

  @Test
  public void saveWritesTheSettingsFile() throws Exception {
    DataObject data = TestSupport.signOn("admin", "secret");
    new Action("properties", ApplicationSettingAdapter.class).execute(data);
    input(data.getScreen(), "QueueName").change("Q1");
    TestSupport.find(data.getScreen(), Action.class, "Button.Save").execute(data);
    assertTrue(Files.readString(new File(TestSupport.dir, "sfm.properties").toPath()).contains("QueueName=Q1"));
  }
}
