// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class Menu extends Panel {
  public Menu(String label, String style) {
    super(label);
  }

  public void setIcon(String icon) {
  }

  public void addMenuItem(Action action) {
    addUIObject(action);
  }
}
