// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class MenuBar extends Panel {
  public void addAction(Action action) {
    addUIObject(action);
  }

  public void addMenu(Menu menu) {
    addUIObject(menu);
  }
}
