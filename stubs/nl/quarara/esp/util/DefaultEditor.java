// Stand-in: the maker's UI framework.
package nl.quarara.esp.util;

import java.io.Serializable;
import java.lang.reflect.Field;

import nl.quarara.esp.uiobjects.*;
import nl.quarara.jsql.Manager;
import nl.quarara.jsql.sql.PersistenceMetaData;

public class DefaultEditor implements Serializable {
  private Manager manager;
  private Class<?> type;
  private Object currentObject;
  private Panel screen;

  public DefaultEditor(Manager manager, Class<?> type) {
    this.manager = manager;
    this.type = type;
  }

  public Manager getManager() {
    return manager;
  }

  public Panel edit(Object object) throws Exception {
    currentObject = object;
    screen = createScreen(object);
    return screen;
  }

  public Object getCurrentObject() {
    return currentObject;
  }

  /** The edit screen of the object; for the object in edit, the one on display with what was typed. */
  public UIObject getCopyScreen(Object object) throws Exception {
    return object == currentObject ? screen : createScreen(object);
  }

  private Panel createScreen(Object object) throws Exception {
    Panel panel = new Panel(type.getSimpleName());
    for (Field field : PersistenceMetaData.get(type).getFields()) {
      Object value = field.get(object);
      InputComponent input = value instanceof Boolean ? new CheckBox(field.getName()) : new nl.quarara.esp.uiobjects.Field(field.getName());
      input.setValue(value == null ? "" : String.valueOf(value));
      input.setName(field.getName());
      panel.addUIObject(input);
    }
    return panel;
  }

  public Object getUpdatedObject(UIObject ui) throws Exception {
    Object object = type.getDeclaredConstructor().newInstance();
    for (Object child : ((Panel) ui).getUIObjects(InputComponent.class, true)) {
      Field field = type.getDeclaredField(((InputComponent) child).getName());
      String value = ((InputComponent) child).getValue().trim();
      field.setAccessible(true);
      field.set(object, field.getType() == int.class ? Integer.valueOf(value.isEmpty() ? "0" : value)
          : field.getType() == boolean.class ? (Object) "true".equals(value) : value);
    }
    return object;
  }

  public void validate(Object object) throws Exception {
  }

  public void save() throws Exception {
    Object object = getUpdatedObject(screen);
    validate(object);
    if (manager.get(PersistenceMetaData.get(type).getKey().get(object)) == null) {
      manager.create(object);
    } else {
      manager.update(object);
    }
  }
}
