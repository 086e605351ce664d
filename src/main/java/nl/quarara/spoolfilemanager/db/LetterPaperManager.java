/*
 * Manager for LetterPaper records; create(String) stores a new record with just the given name as
 * key.
 */
package nl.quarara.spoolfilemanager.db;

import nl.quarara.jsql.Manager;

public class LetterPaperManager extends Manager {
  public LetterPaperManager() {
    super(LetterPaper.class);
  }

  public void create(String name) throws Exception {
    LetterPaper letterPaper = new LetterPaper();
    letterPaper.setName(name);
    create(letterPaper);
  }
}
