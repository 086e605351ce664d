// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class LinkAction extends Action {
  private String url;

  public LinkAction(String label, String url) {
    super(label);
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
