// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class Message extends UIObject {
  public Message(String label, String type) {
    super(label);
  }
}
