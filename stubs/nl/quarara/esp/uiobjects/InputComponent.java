// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.util.ArrayList;
import java.util.Objects;

import nl.quarara.esp.event.EventListener;

public class InputComponent extends UIObject {
  private String value;
  private boolean mandatory;
  private boolean invalid;
  private ArrayList<EventListener> listeners = new ArrayList<>();

  public InputComponent(String label) {
    super(label);
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setValueAsString(String value) {
    setValue(value);
  }

  public void change(String newValue) throws Exception {
    if (!Objects.equals(newValue, value)) {
      setValue(newValue);
      for (EventListener listener : listeners) {
        listener.event(this, "onchange");
      }
    }
  }

  public boolean isMandatory() {
    return mandatory;
  }

  public void setMandatory(boolean mandatory) {
    this.mandatory = mandatory;
  }

  public boolean isInvalid() {
    return invalid;
  }

  public void setInvalidTag() {
    invalid = true;
  }

  public void removeInvalidTag() {
    invalid = false;
  }

  public void addOnChangeListener(EventListener listener) {
    listeners.add(listener);
  }
}
