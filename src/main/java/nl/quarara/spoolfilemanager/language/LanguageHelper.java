/*
 * Looks up key in the language bundle for the locale, and falls back to the key itself when the
 * bundle or key is missing.
 */
package nl.quarara.spoolfilemanager.language;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LanguageHelper {
  public static String getString(String key, Locale locale) {
    try {
      return ResourceBundle.getBundle("language", locale).getString(key);
    } catch (MissingResourceException e) {
      return key;
    }
  }
}
