/*
 * Persistence manager bound to DocumentLog; DocumentLogManagerFactory hands out one shared
 * instance.
 */
package nl.quarara.spoolfilemanager.db;

import nl.quarara.jsql.Manager;

public class DocumentLogManager extends Manager {
  public DocumentLogManager() {
    super(DocumentLog.class);
  }
}
