// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql;

import java.io.Serializable;
import java.util.ArrayList;

import nl.quarara.jsql.sql.DBConnectionPool;
import nl.quarara.jsql.sql.PersistenceMetaData;

public class Query implements Serializable {
  private Class<?> type;
  private String orderBy;

  public Query(Class<?> type) {
    this(type, null);
  }

  public Query(Class<?> type, String orderBy) {
    this.type = type;
    this.orderBy = orderBy;
  }

  public ArrayList getCollection() throws Exception {
    DBConnectionPool pool = DBConnectionPool.getCurrent();
    PersistenceMetaData metaData = PersistenceMetaData.get(type);
    return new ArrayList<>(pool.execute("SELECT * FROM " + metaData.getTable(pool) + (orderBy == null ? "" : " ORDER BY " + orderBy), metaData));
  }
}
