// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

/** The framework's view options; here only its label. */
public class ViewAction extends Action {
  public ViewAction() {
    super("view");
  }
}
