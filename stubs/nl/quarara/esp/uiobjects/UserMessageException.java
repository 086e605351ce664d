// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

/** An error whose text is shown to the user. */
public class UserMessageException extends Exception {
  public UserMessageException(String message) {
    super(message);
  }
}
