// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql.sql;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class DBManager implements Serializable {
  private String version;

  protected abstract boolean skipConversion(DBConnectionPool pool) throws Exception;

  protected abstract String getNewDataBaseVersion();

  public abstract PersistenceMetaData[] getPersistenceMetaDataArray();

  protected void postConvert(DBConnectionPool pool) throws Exception {
  }

  protected void finalize(DBConnectionPool pool) throws Exception {
  }

  public String getCurrentDataBaseVersion() {
    return version;
  }

  public String getDBApplicationVersion() {
    return version;
  }

  public void convert(DBConnectionPool pool) throws Exception {
    PersistenceMetaData[] tables = getPersistenceMetaDataArray();
    String versionTable = pool.getSchema() + ".DBVERSION";
    try (ResultSet rs = pool.getConnection().getConnection().createStatement().executeQuery("SELECT VERSION FROM " + versionTable)) {
      version = rs.next() ? rs.getString(1) : null;
    } catch (SQLException e) {
      version = null;
    }
    if (skipConversion(pool)) {
      return;
    }
    pool.execute("CREATE SCHEMA IF NOT EXISTS " + pool.getSchema(), null);
    for (PersistenceMetaData metaData : tables) {
      String table = metaData.getTable(pool);
      Field key = metaData.getKey();
      pool.execute("CREATE TABLE IF NOT EXISTS " + table + " (" + key.getName() + " " + PersistenceMetaData.sqlType(key) + " PRIMARY KEY)", null);
      for (Field field : metaData.getFields()) {
        pool.execute("ALTER TABLE " + table + " ADD COLUMN IF NOT EXISTS " + field.getName() + " " + PersistenceMetaData.sqlType(field), null);
      }
    }
    postConvert(pool);
    finalize(pool);
    pool.execute("CREATE TABLE IF NOT EXISTS " + versionTable + " (VERSION VARCHAR)", null);
    pool.execute("DELETE FROM " + versionTable, null);
    pool.execute("INSERT INTO " + versionTable + " VALUES (?)", null, getNewDataBaseVersion());
  }
}
