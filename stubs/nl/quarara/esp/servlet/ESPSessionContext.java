// Stand-in: the maker's UI framework.
package nl.quarara.esp.servlet;

import nl.quarara.esp.uiobjects.Screen;

public class ESPSessionContext {
  private static final ThreadLocal<Screen> SCREEN = new ThreadLocal<>();

  public static Screen getScreen() {
    return SCREEN.get();
  }

  public static void setScreen(Screen screen) {
    SCREEN.set(screen);
  }
}
