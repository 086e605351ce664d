// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.util.ArrayList;
import java.util.List;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.util.DefaultEditor;

public class MaintenancePanel extends Panel {
  private Class<?> type;
  private ODBTable table;
  private DefaultEditor editor;
  private Action finish;
  private Panel mainTopPanel;
  private List<Action> mainActions = new ArrayList<>();
  private List<Action> editActions = new ArrayList<>();

  private class Step extends Action {
    Step(String label) {
      super(label);
    }

    @Override
    public DataObject execute(DataObject dataObject) throws Exception {
      switch (getLabel()) {
        case "Button.New":
          showEdit(type.getDeclaredConstructor().newInstance());
          return dataObject;
        case "Button.Edit":
          showEdit(selected().get(0));
          return dataObject;
        case "Button.Delete":
          for (Object object : selected()) {
            editor.getManager().delete(object);
          }
          break;
        case "Button.Save":
          editor.save();
      }
      table.select(null);
      showList();
      return dataObject;
    }
  }

  private List<Object> selected() throws UserMessageException {
    if (table.getSelectedObjects().isEmpty()) {
      throw new UserMessageException("No row selected");
    }
    return table.getSelectedObjects();
  }

  public MaintenancePanel(Class<?> type, String label, String labels, ODBTable table, DefaultEditor editor, Action finish) {
    super(labels);
    this.type = type;
    this.table = table;
    this.editor = editor;
    this.finish = finish;
    showList();
  }

  public void setMainTopPanel(Panel panel) {
    mainTopPanel = panel;
    showList();
  }

  public void setUseWindows(boolean useWindows) {
  }

  public void addActionForMainButtonBar(Action action) {
    mainActions.add(action);
    showList();
  }

  public void addActionForEditButtonBar(Action action) {
    editActions.add(action);
  }

  private void show(UIObject top, String[] steps, List<Action> actions) {
    for (Object child : getUIObjects(UIObject.class, false)) {
      removeUIObject((UIObject) child, false);
    }
    if (top != null) {
      addUIObject(top);
    }
    for (String step : steps) {
      addUIObject(step == null ? table : new Step(step));
    }
    actions.forEach(this::addUIObject);
  }

  private void showList() {
    show(mainTopPanel, new String[] { null, "Button.New", "Button.Edit", "Button.Delete" }, mainActions);
    addUIObject(finish);
  }

  private void showEdit(Object object) throws Exception {
    show(editor.edit(object), new String[] { "Button.Save", "Button.Cancel" }, editActions);
  }
}
