package nl.quarara.spoolfilemanager.db;

/**
 * A PDF in the templates folder that is printed under a document.
 */
public class LetterPaper implements java.io.Serializable {
  private String name;

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
}
