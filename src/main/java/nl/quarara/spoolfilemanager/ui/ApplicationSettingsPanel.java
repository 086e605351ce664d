/*
 * Builds a settings form in which each input field is bound by its component name to a key in an
 * ApplicationSettings store. initialize reads the stored value into a field and registers a change
 * listener that writes every edit back. The constructor adds the field groups in a fixed order,
 * and adds the external-delivery group only when the PLS module license is present. Change
 * listeners also re-apply the show/hide and mandatory rules for the application and mail fields.
 * They also run folder checks that mark a field invalid and raise a user error when a path is
 * missing or is not a directory.
 */
package nl.quarara.spoolfilemanager.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import nl.quarara.esp.event.EventListener;
import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.CheckBox;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.NumberField;
import nl.quarara.esp.uiobjects.Panel;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.esp.uiobjects.UserErrorMessage;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.SfmDBConfig;
import nl.quarara.spoolfilemanager.helpers.SpoolfileManagerLicenseHelper;
import nl.quarara.spoolfilemanager.util.ApplicationSettings;

public class ApplicationSettingsPanel extends Panel
{

   private static final long serialVersionUID = 5454670786488269048L;

   /**
    * Read by initialize and written by every field's change listener. It is assigned first in the
    * constructor, before any group is built, because initialize depends on it.
    */
   private ApplicationSettings applicationSettings;

   private ComboBox application;

   private Field programLibrary;

   private Field dataLibrary;

   private Field operationArea;

   private Field queueLibrary;

   private Field queueName;

   private Field folder;

   private NumberField leftMargin;

   private NumberField topMargin;

   private NumberField fontSize;

   private Field monitorFolder;

   private Field monitorInterval;

   private Field xmlFolder;

   private Field xmlInterval;

   private CheckBox automail;

   private Field mailserver;

   private Field mailport;

   private CheckBox officeSaveOptions;

   public CheckBox onBaseCoupling;

   /**
    * Wraps a plain Map as the settings store. Reads turn any non-null value into a String through
    * String.valueOf and a missing key into null. Writes put the field's value under its name, so
    * the map is updated in place as the user edits.
    */
   public ApplicationSettingsPanel(final Map properties) throws Exception
   {
      this("SpoolfileManager", new ApplicationSettings()
      {

         private static final long serialVersionUID = -7630892858850759557L;

         @Override
         public String getValue(String key)
         {
            Object value = properties.get(key);
            return ((value == null) ? null : String.valueOf(value));
         }

         @Override
         public void setValue(String key, String value)
         {
            properties.put(key, value);
         }

      });
   }

   public ApplicationSettingsPanel(String header, ApplicationSettings applicationSettings) throws Exception
   {
      this.applicationSettings = applicationSettings;

      // A null or whitespace-only header adds no Header object.
      if (header != null && header.trim().length() > 0)
      {
         addUIObject(new Header(header, "screen_name"));
      }

      // Application settings
      addUIObject(createApplicationFieldGroup());

      // Out-Que
      addUIObject(createQueFieldGroep());

      // Margins
      addUIObject(createMarginFieldGroup());

      // Without this license monitorFolder and monitorInterval are never created and stay null.
      if (SpoolfileManagerLicenseHelper.moduleLicensePresent("PLS"))
      {
         addUIObject(createMonitorFieldGroup());
      }

      // XML-Folder
      addUIObject(createXMLFieldGroup());

      // Mail
      addUIObject(createMailfieldGroup());

      // Office download options
      addUIObject(createOfficeDownloadOptions());

      addUIObject(createOnBaseGroup());
   }

   private UIObject createOfficeDownloadOptions()
   {
      FieldGroup fg = new FieldGroup("officedownload");
      officeSaveOptions = new CheckBox("officedownloadoptions");
      officeSaveOptions.setName("officedownloadoptions");
      fg.add(officeSaveOptions);
      initialize(officeSaveOptions);
      return fg;
   }

   private FieldGroup createMailfieldGroup() throws Exception
   {
      FieldGroup mailfieldGroup = new FieldGroup("mail");

      automail = new CheckBox("automail", true);
      automail.setName("automail");
      mailfieldGroup.add(automail);
      initialize(automail);

      mailserver = new Field("mailserver");
      mailserver.setName("mailserver");
      // Outside the suite, the server and port fields are shown and bound to settings. Inside it
      // they are still created but never added or initialized, so configurateMailFields can toggle
      // them without null checks, and their values are not persisted.
      if(!Constants.inSuite())
      {
         mailfieldGroup.add(mailserver);
         initialize(mailserver);
      }

      mailport = new Field("mailport", "number");
      mailport.setName("mailport");
      mailport.setLength(5);
      mailport.setMaxLength(5);
      // 25 is only the starting value; when the field is initialized, a non-blank stored port
      // replaces it. Five digits hold any TCP port up to 65535.
      mailport.setValue("25");
      if(!Constants.inSuite())
      {
         mailfieldGroup.add(mailport);
         initialize(mailport);
      }

      // Applies the mail rule once for the checkbox value just loaded by initialize, and the
      // listener applies it again on every change.
      configurateMailFields();
      automail.addOnChangeListener(new EventListener()
      {
         private static final long serialVersionUID = 1L;

         @Override
         public void event(UIObject object, String event) throws Exception
         {
            configurateMailFields();
         }
      });

      return mailfieldGroup;
   }

   private FieldGroup createOnBaseGroup() throws Exception
   {
      FieldGroup onBaseGroup = new FieldGroup("onbase");

      onBaseCoupling = new CheckBox("onbasecoupling", false);
      onBaseCoupling.setName("onbasecoupling");
      onBaseGroup.add(onBaseCoupling);
      initialize(onBaseCoupling);

      return onBaseGroup;
   }

   private FieldGroup createMonitorFieldGroup()
   {
      FieldGroup folderfieldGroup = new FieldGroup("externaldelivery");
      monitorFolder = new Field("monitorfolder");
      monitorFolder.setName("monitorfolder");
      monitorFolder.setLength(50);
      monitorFolder.setMandatory(false);
      folderfieldGroup.add(monitorFolder);
      initialize(monitorFolder);

      // Every edit re-checks the folder, so a bad path is reported as soon as it is entered, as
      // well as during validate.
      monitorFolder.addOnChangeListener(new EventListener()
      {
         private static final long serialVersionUID = 1L;

         @Override
         public void event(UIObject object, String event) throws Exception
         {
            validateMonitorFolder();
         }
      });

      monitorInterval = new Field("monitorinterval", "number");
      monitorInterval.setName("monitorinterval");
      // A default interval of 60 is kept unless a non-blank value is stored; four digits cap it at
      // 9999.
      monitorInterval.setValue("60");
      monitorInterval.setMandatory(false);
      monitorInterval.setLength(4);
      monitorInterval.setMaxLength(4);
      folderfieldGroup.add(monitorInterval);
      initialize(monitorInterval);

      return folderfieldGroup;
   }

   private FieldGroup createXMLFieldGroup()
   {
      FieldGroup xmlfieldGroup = new FieldGroup("xmldelivery");
      xmlFolder = new Field("xmlfolder");
      xmlFolder.setName("xmlfolder");
      xmlFolder.setLength(50);
      xmlFolder.setMandatory(false);
      xmlfieldGroup.add(xmlFolder);
      initialize(xmlFolder);

      // The XML folder is checked only on change, because validate does not call
      // validateXMLFolder.
      xmlFolder.addOnChangeListener(new EventListener()
      {
         private static final long serialVersionUID = 1L;

         @Override
         public void event(UIObject object, String event) throws Exception
         {
            validateXMLFolder();
         }
      });

      xmlInterval = new Field("xmlinterval", "number");
      xmlInterval.setName("xmlinterval");
      xmlInterval.setValue("60");
      xmlInterval.setMandatory(false);
      xmlInterval.setLength(4);
      xmlInterval.setMaxLength(4);
      xmlfieldGroup.add(xmlInterval);
      initialize(xmlInterval);

      return xmlfieldGroup;
   }

   private FieldGroup createMarginFieldGroup()
   {
      FieldGroup fieldGroup = new FieldGroup("margin");
      leftMargin = new NumberField("leftmargin", 20L, 3);
      leftMargin.setName("leftmargin");
      fieldGroup.add(leftMargin);
      initialize(leftMargin);

      topMargin = new NumberField("topmargin", 20L, 3);
      topMargin.setName("topmargin");
      fieldGroup.add(topMargin);
      initialize(topMargin);

      return fieldGroup;
   }

   private FieldGroup createFontFieldGroup()
   {
      FieldGroup fieldGroup = new FieldGroup("fontSize");
      fontSize = new NumberField("fontSize", 0L, 2);
      fontSize.setName("fontSize");
      fieldGroup.add(fontSize);
      initialize(fontSize);
      return fieldGroup;
   }

   private FieldGroup createQueFieldGroep()
   {
      FieldGroup fieldGroup = new FieldGroup("outputqueue");
      queueLibrary = new Field("QueueLibrary", "upper");
      queueLibrary.setName("QueueLibrary");
      // The schema from SfmDBConfig is only the starting value; a non-blank stored QueueLibrary
      // replaces it in initialize.
      queueLibrary.setValue(SfmDBConfig.getSchema());
      queueLibrary.setMandatory(true);
      queueLibrary.setLength(10);
      queueLibrary.setMaxLength(10);
      fieldGroup.add(queueLibrary);
      initialize(queueLibrary);

      queueName = new Field("QueueName", "upper");
      queueName.setName("QueueName");
      queueName.setMandatory(true);
      queueName.setLength(10);
      queueName.setMaxLength(10);
      fieldGroup.add(queueName);
      initialize(queueName);

      folder = new Field("folder");
      folder.setName("folder");
      folder.setMandatory(true);
      folder.setLength(50);
      fieldGroup.add(folder);
      initialize(folder);

      return fieldGroup;
   }

   private FieldGroup createApplicationFieldGroup() throws Exception
   {
      FieldGroup fieldGroup = new FieldGroup("application");
      application = new ComboBox("ServerApplication");
      application.setName("ServerApplication");
      // Choosing the empty option leaves all three dependent fields hidden, because
      // configurateApplicationFields compares the value only against FIS and FMS.
      application.addOption("", "");
      application.addOption("FIS2000", "FIS");
      application.addOption("FMS", "FMS");
      application.setWidth("100");
      application.setMandatory(true);
      fieldGroup.add(application);
      initialize(application);

      programLibrary = new Field("ProgramLibrary", "upper");
      programLibrary.setName("ProgramLibrary");
      programLibrary.setMandatory(true);
      programLibrary.setLength(10);
      programLibrary.setMaxLength(10);
      fieldGroup.add(programLibrary);
      initialize(programLibrary);

      dataLibrary = new Field("DataLibrary", "upper");
      dataLibrary.setName("DataLibrary");
      dataLibrary.setMandatory(true);
      dataLibrary.setLength(10);
      dataLibrary.setMaxLength(10);
      fieldGroup.add(dataLibrary);
      initialize(dataLibrary);

      operationArea = new Field("OperationArea", "upper");
      operationArea.setName("OperationArea");
      operationArea.setMandatory(true);
      operationArea.setLength(3);
      operationArea.setMaxLength(3);
      fieldGroup.add(operationArea);
      initialize(operationArea);
      // Called after all four fields are built and initialized, so visibility already matches the
      // stored application value before the user changes anything.
      configurateApplicationFields();
      application.addOnChangeListener(new EventListener()
      {
         private static final long serialVersionUID = 1L;

         @Override
         public void event(UIObject object, String event) throws Exception
         {
            configurateApplicationFields();
         }
      });
      return fieldGroup;
   }

   /**
    * Clears earlier folder errors, then checks the monitor folder path. A blank path is accepted.
    * A path that does not exist, or that exists but is a file rather than a directory, marks the
    * field invalid and aborts with a UserErrorMessage. Only a valid, non-blank folder reaches the
    * interval step.
    */
   public void validateMonitorFolder() throws Exception
   {
      // Null when the PLS group was not built, so there is nothing to check.
      if (monitorFolder == null)
      {
         return;
      }
      Screen screen = ESPSessionContext.getScreen();
      if (screen != null)
      {
         // Removes every screen message whose label contains the folder-error text, so a message
         // from an earlier failed check does not linger. When there is no current screen, this
         // step is skipped.
         ArrayList messages = screen.getUIObjects(Message.class, false);
         for (int i = 0; i < messages.size(); i++)
         {
            Message message = (Message) messages.get(i);
            if (message.getLabel() != null && message.getLabel().indexOf("older voor externe aanlevering") >= 0)
            {
               screen.removeUIObject(message, false);
            }
         }
      }
      monitorFolder.removeInvalidTag();
      String folderName = monitorFolder.getValue();
      if (folderName == null || folderName.trim().length() == 0)
      {
         return;
      }
      File file = new File(folderName);
      if (!file.exists())
      {
         monitorFolder.setInvalidTag();
         throw new UserErrorMessage("Folder voor externe aanlevering bestaat niet");
      }
      if (!file.isDirectory())
      {
         monitorFolder.setInvalidTag();
         throw new UserErrorMessage("Folder voor externe aanlevering is geen directory");
      }
      // A blank interval for a valid folder is reset to 60. monitorInterval is non-null here
      // because it is built in the same group as monitorFolder.
      if (monitorInterval.getValue() == null || monitorInterval.getValue().trim().length() == 0)
      {
         monitorInterval.setValue("60");
      }
   }

   /**
    * Follows the same steps as validateMonitorFolder for the XML folder and interval and uses the
    * same message texts, so either check also removes messages raised by the other.
    */
   public void validateXMLFolder() throws Exception
   {
      if (xmlFolder == null)
      {
         return;
      }
      Screen screen = ESPSessionContext.getScreen();
      if (screen != null)
      {
         ArrayList messages = screen.getUIObjects(Message.class, false);
         for (int i = 0; i < messages.size(); i++)
         {
            Message message = (Message) messages.get(i);
            if (message.getLabel() != null && message.getLabel().indexOf("older voor externe aanlevering") >= 0)
            {
               screen.removeUIObject(message, false);
            }
         }
      }
      xmlFolder.removeInvalidTag();
      String folderName = xmlFolder.getValue();
      if (folderName == null || folderName.trim().length() == 0)
      {
         return;
      }
      File file = new File(folderName);
      if (!file.exists())
      {
         xmlFolder.setInvalidTag();
         throw new UserErrorMessage("Folder voor externe aanlevering bestaat niet");
      }
      if (!file.isDirectory())
      {
         xmlFolder.setInvalidTag();
         throw new UserErrorMessage("Folder voor externe aanlevering is geen directory");
      }
      if (xmlInterval.getValue() == null || xmlInterval.getValue().trim().length() == 0)
      {
         xmlInterval.setValue("60");
      }
   }

   /**
    * Hides all three fields and makes them optional first, then re-enables the ones the selected
    * value needs. FIS shows the program and data libraries, and FMS shows the operation area.
    * Resetting first stops fields from a previous choice from staying hidden-but-required or
    * visible.
    */
   public void configurateApplicationFields() throws Exception
   {
      operationArea.setMandatory(false);
      operationArea.setHidden(true);
      programLibrary.setMandatory(false);
      programLibrary.setHidden(true);
      dataLibrary.setMandatory(false);
      dataLibrary.setHidden(true);

      if (application.getValue().equals("FIS"))
      {
         programLibrary.setMandatory(true);
         programLibrary.setHidden(false);
         dataLibrary.setMandatory(true);
         dataLibrary.setHidden(false);
      }
      if (application.getValue().equals("FMS"))
      {
         operationArea.setMandatory(true);
         operationArea.setHidden(false);
      }
   }

   /**
    * The fields are mandatory exactly when automail is checked and hidden exactly when it is not;
    * for example, unchecking makes both server and port hidden and optional.
    */
   public void configurateMailFields() throws Exception
   {
      mailserver.setMandatory(automail.isChecked());
      mailport.setMandatory(automail.isChecked());
      mailserver.setHidden(!automail.isChecked());
      mailport.setHidden(!automail.isChecked());
   }

   /**
    * Looks the setting up by the component's name, so setName must run before this call. A null or
    * blank stored value leaves the field's own default, such as 25 or 60, in place. The listener
    * copies the field's current value back under the same name on every change.
    */
   private void initialize(InputComponent inputComponent)
   {
      String value = applicationSettings.getValue(inputComponent.getName());
      if (value != null && value.trim().length() > 0)
      {
         inputComponent.setValueAsString(value);
      }
      inputComponent.addOnChangeListener(new EventListener()
      {
         private static final long serialVersionUID = 1L;

         @Override
         public void event(UIObject object, String event) throws Exception
         {
            applicationSettings.setValue(object.getName(), ((InputComponent) object).getValue());
         }

      });
   }

   /**
    * Panel validation checks only the monitor folder.
    */
   @Override
   public void validate() throws Exception
   {
      validateMonitorFolder();
   }

}
