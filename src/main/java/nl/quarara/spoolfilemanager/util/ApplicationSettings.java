/*
 * Abstract string key-value store for settings; subclasses decide where values live.
 */
package nl.quarara.spoolfilemanager.util;

import java.io.Serializable;

public abstract class ApplicationSettings implements Serializable
{
   public abstract String getValue(String key);

   public abstract void setValue(String key, String value);
}
