// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class UserMessageException extends Exception {
  public UserMessageException(String message) {
    super(message);
  }
}
