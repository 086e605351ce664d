// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

/** The framework's application update; here only its label. */
public class ApplicationUpdateAction extends Action {
  public ApplicationUpdateAction() {
    super("applicationupdate");
  }
}
