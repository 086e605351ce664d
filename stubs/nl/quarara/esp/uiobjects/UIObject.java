// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.io.Serializable;

public class UIObject implements Serializable {
  private String label;
  private String name;
  private boolean hidden;

  public UIObject(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }
}
