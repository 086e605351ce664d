/*
 * Builds the menu bar for one request. Each Action names an adapter class and usually the method
 * to invoke, plus an icon. The admin flag adds the IFS files action and the admin and report
 * menus. Within the admin menu, the external document type item also needs the PLS module license.
 * Which logoff action is used depends on whether the session carries a single sign-on attribute.
 */
package nl.quarara.spoolfilemanager.ui;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.ESPUserContext;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ApplicationUpdateAction;
import nl.quarara.esp.uiobjects.LinkAction;
import nl.quarara.esp.uiobjects.Menu;
import nl.quarara.esp.uiobjects.MenuBar;
import nl.quarara.esp.uiobjects.ViewAction;
import nl.quarara.spoolfilemanager.adapters.AboutAdapter;
import nl.quarara.spoolfilemanager.adapters.ApplicationSettingAdapter;
import nl.quarara.spoolfilemanager.adapters.DocumentLogAdapter;
import nl.quarara.spoolfilemanager.adapters.DocumentTypeAdapter;
import nl.quarara.spoolfilemanager.adapters.FileAdapter;
import nl.quarara.spoolfilemanager.adapters.IFSFileAdapter;
import nl.quarara.spoolfilemanager.adapters.JobAdapter;
import nl.quarara.spoolfilemanager.adapters.LetterPaperAdapter;
import nl.quarara.spoolfilemanager.adapters.LoginAdapter;
import nl.quarara.spoolfilemanager.adapters.LogoutAdapter;
import nl.quarara.spoolfilemanager.adapters.MailTextAdapter;
import nl.quarara.spoolfilemanager.adapters.OutputQueueAdapter;
import nl.quarara.spoolfilemanager.helpers.SpoolfileManagerLicenseHelper;
import nl.quarara.spoolfilemanager.reporting.ui.DocumentAdapter;
import nl.quarara.spoolfilemanager.reporting.ui.LayOutAdapter;

public abstract class MenuBarHelper
{
   /**
    * Entries are added in this order: the admin-only IFS action, the document log, the queue menu,
    * the admin and report menus, help, and finally logoff. resultObject must be non-null, because
    * its session attribute is read at the end.
    */
   public static MenuBar getMenuBar(boolean admin, DataObject resultObject) throws Exception
   {
      MenuBar menubar = new MenuBar();

      if (admin)
      {
         menubar.addAction(new Action("IFSFiles").setAdapter(IFSFileAdapter.class.getName()).setMethod("show").setIcon("app2folder.png"));
      }
      menubar.addAction(new Action("documentlog").setAdapter(DocumentLogAdapter.class.getName()).setMethod("show").setIcon("table.png"));
      
      Menu queueMenu = new Menu("menu-Queues", "text");
      queueMenu.setIcon("group_gear.png");
      // Jobs uses the constructor that takes the adapter class directly, instead of setAdapter
      // with the class name.
      queueMenu.addMenuItem(new Action("Title.Jobs", JobAdapter.class).setIcon("group_gear.png"));
      queueMenu.addMenuItem(new Action("outputqueue").setAdapter(OutputQueueAdapter.class.getName()).setMethod("show").setIcon("group_gear.png"));
      menubar.addMenu(queueMenu);

      if (admin)
      {
         Menu adminmenu = new Menu("menu-admin", "text");
         adminmenu.setIcon("application_edit.png");
         if (SpoolfileManagerLicenseHelper.moduleLicensePresent("PLS"))
         {
            adminmenu.addMenuItem(new Action("DocumentType_external").setAdapter(DocumentTypeAdapter.class.getName()).setMethod("show").setIcon("application_form.png"));
         }
         adminmenu.addMenuItem(new Action("MailText").setAdapter(MailTextAdapter.class.getName()).setMethod("show").setIcon("email_edit.png"));
         adminmenu.addMenuItem(new Action("LetterPaper").setAdapter(LetterPaperAdapter.class.getName()).setMethod("show").setIcon("email_attach.png"));
         // Unlike the items around it, the properties item sets an adapter but no method.
         adminmenu.addMenuItem(new Action("properties").setAdapter(ApplicationSettingAdapter.class.getName()).setIcon("cog.png"));
         adminmenu.addMenuItem(new ApplicationUpdateAction().setIcon("application_edit.png"));
         menubar.addMenu(adminmenu);
         Menu ReportMenu = new Menu("Reports", "text");
         ReportMenu.setIcon("application_edit.png");
         ReportMenu.addMenuItem(new Action("Label.Layouts").setAdapter(LayOutAdapter.class.getName()).setMethod("show").setIcon("group_gear.png"));
         ReportMenu.addMenuItem(new Action("Documents").setAdapter(DocumentAdapter.class.getName()).setMethod("show").setIcon("email_edit.png"));
         ReportMenu.addMenuItem(new Action("Title.Files", FileAdapter.class,"show").setIcon("database.png"));
         menubar.addMenu(ReportMenu);
      }

      Menu helpMenu = new Menu("help", "text");
      helpMenu.setIcon("information.png");
      // The help page path is built from the current user's locale, so each locale points into its
      // own help folder.
      helpMenu.addMenuItem(new LinkAction("help", "help/" + ESPUserContext.getLocale() + "/SpoolfileManager/index.html").setIcon("help.png"));
      helpMenu.addMenuItem(new ViewAction().setIcon("images.png"));
      helpMenu.addMenuItem(new Action("about").setAdapter(AboutAdapter.class.getName()).setMethod("about").setIcon("information.png"));
      menubar.addMenu(helpMenu);

      // When the SingleSigOn session attribute is set, logoff calls LogoutAdapter.logout;
      // otherwise it calls LoginAdapter.newLogin. Only the attribute's presence matters, not its
      // value.
      if (resultObject.getSessionAttribute("SingleSigOn") != null)
      {
         menubar.addAction(new Action("logoff", LogoutAdapter.class, "logout").setIcon("door_out.png"));
      }
      else
      {
         menubar.addAction(new Action("logoff", LoginAdapter.class, "newLogin").setIcon("door_out.png"));
      }
      return menubar;
   }
}
