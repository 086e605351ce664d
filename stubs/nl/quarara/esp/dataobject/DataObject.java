// Stand-in: the maker's UI framework.
package nl.quarara.esp.dataobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import nl.quarara.esp.uiobjects.*;

public class DataObject implements Serializable {
  private Map<String, Object> session = new HashMap<>();
  private Screen screen = new Screen();
  private Action executedAction;

  public Object getSessionAttribute(String key) {
    return session.get(key);
  }

  public void setSessionAttribute(String key, Object value) {
    session.put(key, value);
  }

  public Screen getScreen() {
    return screen;
  }

  public Action getExecutedActionObject() {
    return executedAction;
  }

  public void setExecutedActionObject(Action action) {
    executedAction = action;
  }

  public void addUIObject(UIObject object) {
    screen.addUIObject(object);
  }
}
