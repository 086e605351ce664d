// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class Message extends UIObject {
  private String type;

  public Message(String label, String type) {
    super(label);
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
