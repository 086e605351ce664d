/*
 * Shows the shared settings in a panel with a save button; save validates the panel, writes the
 * settings file through Constants.store and reports Saved.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.ui.ApplicationSettingsPanel;

public class ApplicationSettingAdapter extends SpoolfileManagerAdapter {
  private ApplicationSettingsPanel panel;

  public ApplicationSettingAdapter(DataObject object) throws Exception {
    super(object);
  }

  @Override
  public DataObject show(DataObject dataObject) throws Exception {
    super.show(dataObject);
    panel = new ApplicationSettingsPanel(Constants.getProperties());
    dataObject.addUIObject(panel);
    dataObject.addUIObject(new Action("Button.Save", ApplicationSettingAdapter.class, "save"));
    return dataObject;
  }

  /**
   * Must run after show on the same adapter, since it uses the panel field that show fills; if
   * validate throws, nothing is written.
   */
  public DataObject save(DataObject dataObject) throws Exception {
    panel.validate();
    Constants.store();
    dataObject.addUIObject(new Message("Saved", "info"));
    return dataObject;
  }
}
