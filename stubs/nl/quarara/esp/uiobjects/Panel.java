// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.util.ArrayList;

public class Panel extends UIObject {
  private ArrayList<UIObject> children = new ArrayList<>();

  public Panel() {
    super(null);
  }

  public Panel(String label) {
    super(label);
  }

  public void addUIObject(UIObject object) {
    children.add(object);
  }

  public ArrayList getUIObjects(Class type, boolean recursive) {
    ArrayList result = new ArrayList();
    for (UIObject child : children) {
      if (type.isInstance(child)) {
        result.add(child);
      }
      if (recursive && child instanceof Panel) {
        result.addAll(((Panel) child).getUIObjects(type, true));
      }
    }
    return result;
  }

  public void removeUIObject(UIObject object, boolean recursive) {
    children.remove(object);
    for (UIObject child : children) {
      if (recursive && child instanceof Panel) {
        ((Panel) child).removeUIObject(object, true);
      }
    }
  }

  public void validate() throws Exception {
  }
}
