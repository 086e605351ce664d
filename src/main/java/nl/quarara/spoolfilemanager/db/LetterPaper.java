/*
 * A LETTERPAPER record whose only field, name, is also its key.
 */
package nl.quarara.spoolfilemanager.db;

public class LetterPaper {
  private String name;

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
}
