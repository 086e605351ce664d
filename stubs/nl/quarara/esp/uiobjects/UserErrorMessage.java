// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class UserErrorMessage extends Exception {
  public UserErrorMessage(String message) {
    super(message);
  }
}
