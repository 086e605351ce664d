// Stand-in: the maker's UI framework.
package nl.quarara.esp.dataobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.esp.uiobjects.UIObject;

/** What an action works on: the session's attributes, its page and the action executed. */
public class DataObject implements Serializable {
  private Map<String, Object> session;
  private Screen screen;
  private Action executedAction;

  public DataObject() {
    this(new HashMap<>(), new Screen());
  }

  public DataObject(Map<String, Object> session, Screen screen) {
    this.session = session;
    this.screen = screen;
  }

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
