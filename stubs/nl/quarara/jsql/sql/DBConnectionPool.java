// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql.sql;

import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** A pool of JDBC connections; the last one opened serves the managers and queries. */
public class DBConnectionPool {
  private static DBConnectionPool current;
  private String url;
  private String user;
  private String password;
  private String schema;
  private List<DBConnection> all = new ArrayList<>();
  private List<DBConnection> free = new ArrayList<>();

  public DBConnectionPool(String url, String user, String password, String schema) {
    this.url = url;
    this.user = user;
    this.password = password;
    this.schema = schema;
    current = this;
  }

  public static DBConnectionPool getCurrent() {
    return current;
  }

  public String getSchema() {
    return schema;
  }

  public synchronized DBConnection getConnection() throws SQLException {
    if (free.isEmpty()) {
      all.add(new DBConnection(DriverManager.getConnection(url, user, password)));
      return all.get(all.size() - 1);
    }
    return free.remove(0);
  }

  public synchronized void returnConnection(DBConnection connection) {
    if (all.contains(connection)) {
      free.add(connection);
    }
  }

  public synchronized void disconnectAll() throws SQLException {
    for (DBConnection connection : all) {
      connection.getConnection().close();
    }
    all.clear();
    free.clear();
  }

  /** Runs one statement with its parameters; with metadata, gives the rows it selects as objects. */
  public List<Object> execute(String sql, PersistenceMetaData rows, Object... params) throws Exception {
    DBConnection connection = getConnection();
    List<Object> result = new ArrayList<>();
    try (PreparedStatement statement = connection.getConnection().prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        statement.setObject(i + 1, params[i]);
      }
      if (rows == null) {
        statement.executeUpdate();
        return result;
      }
      try (ResultSet rs = statement.executeQuery()) {
        while (rs.next()) {
          result.add(rows.read(rs));
        }
      }
      return result;
    } finally {
      returnConnection(connection);
    }
  }
}
