// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class ViewAction extends Action {
  public ViewAction() {
    super("view");
  }
}
