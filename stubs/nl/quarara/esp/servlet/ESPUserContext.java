// Stand-in: the maker's UI framework.
package nl.quarara.esp.servlet;

import java.util.Locale;

public class ESPUserContext {
  private static final ThreadLocal<Locale> LOCALE = new ThreadLocal<>();

  public static Locale getLocale() {
    return LOCALE.get();
  }

  public static void setLocale(Locale locale) {
    LOCALE.set(locale);
  }
}
