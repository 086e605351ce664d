// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class Header extends UIObject {
  public Header(String text, String style) {
    super(text);
  }
}
