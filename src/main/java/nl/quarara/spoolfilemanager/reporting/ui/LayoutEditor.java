/*
 * Edits Layout records through the given manager; its validate hook passes each edited layout to a
 * LayoutHelper built on that same layout.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import nl.quarara.esp.util.DefaultEditor;
import nl.quarara.spoolfilemanager.db.Layout;
import nl.quarara.spoolfilemanager.db.LayoutManager;
import nl.quarara.spoolfilemanager.helpers.LoginHelper;

public class LayoutEditor extends DefaultEditor {
  public LayoutEditor(LayoutManager manager, LoginHelper loginHelper) {
    super(manager, Layout.class);
  }

  @Override
  public void validate(Object object) throws Exception {
    Layout layout = (Layout) object;
    new LayoutHelper(layout).validate(layout);
  }
}
