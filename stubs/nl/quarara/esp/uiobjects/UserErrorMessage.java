// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

/** An error whose text is shown to the user. */
public class UserErrorMessage extends Exception {
  public UserErrorMessage(String message) {
    super(message);
  }
}
