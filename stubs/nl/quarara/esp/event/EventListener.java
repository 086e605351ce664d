// Stand-in: the maker's UI framework.
package nl.quarara.esp.event;

import java.io.Serializable;

import nl.quarara.esp.uiobjects.UIObject;

public interface EventListener extends Serializable {
  void event(UIObject object, String event) throws Exception;
}
