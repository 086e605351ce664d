// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class ApplicationUpdateAction extends Action {
  public ApplicationUpdateAction() {
    super("applicationupdate");
  }
}
