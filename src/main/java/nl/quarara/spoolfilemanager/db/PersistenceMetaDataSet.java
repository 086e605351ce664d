/*
 * Maps each entity class to its table and key field: Layout to LAYOUT by layoutName, DocumentLog
 * to DOCUMENTLOG by id, LetterPaper to LETTERPAPER by name.
 */
package nl.quarara.spoolfilemanager.db;

import nl.quarara.jsql.sql.PersistenceMetaData;

public class PersistenceMetaDataSet {
  private static final PersistenceMetaData[] ARRAY = {
      new PersistenceMetaData(Layout.class, "LAYOUT", "layoutName"),
      new PersistenceMetaData(DocumentLog.class, "DOCUMENTLOG", "id"),
      new PersistenceMetaData(LetterPaper.class, "LETTERPAPER", "name") };

  public static PersistenceMetaData[] getArray() {
    return ARRAY;
  }
}
