// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class FieldGroup extends Panel {
  public FieldGroup(String label) {
    super(label);
  }

  public void add(UIObject object) {
    addUIObject(object);
  }
}
