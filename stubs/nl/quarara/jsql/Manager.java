// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql;

import java.util.*;

import nl.quarara.jsql.sql.DBConnectionPool;
import nl.quarara.jsql.sql.PersistenceMetaData;

public class Manager {
  private Class<?> type;

  public Manager(Class<?> type) {
    this.type = type;
  }

  /** Runs the SQL with the table (%1), its key (%2) and "column = ?" for each column (%3). */
  private List<Object> run(String sql, boolean select, Object... params) throws Exception {
    PersistenceMetaData metaData = PersistenceMetaData.get(type);
    DBConnectionPool pool = DBConnectionPool.getCurrent();
    StringJoiner columns = new StringJoiner(" = ?, ", "", " = ?");
    metaData.getFields().forEach(field -> columns.add(field.getName()));
    return pool.execute(String.format(sql, metaData.getTable(pool), metaData.getKey().getName(), columns), select ? metaData : null, params);
  }

  public Object get(Object key) throws Exception {
    List<Object> rows = run("SELECT * FROM %s WHERE %s = ?", true, key);
    return rows.isEmpty() ? null : rows.get(0);
  }

  public ArrayList getCollection(Query query) throws Exception {
    return query.getCollection();
  }

  public void create(Object object) throws Exception {
    run("INSERT INTO %s SET %3$s", false, PersistenceMetaData.get(type).values(object));
  }

  public void update(Object object) throws Exception {
    Object[] values = PersistenceMetaData.get(type).values(object);
    Object[] params = Arrays.copyOf(values, values.length + 1);
    params[values.length] = PersistenceMetaData.get(type).getKey().get(object);
    run("UPDATE %s SET %3$s WHERE %2$s = ?", false, params);
  }

  public void delete(Object object) throws Exception {
    run("DELETE FROM %s WHERE %s = ?", false, PersistenceMetaData.get(type).getKey().get(object));
  }
}
