// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql.sql;

import java.sql.*;
import java.util.ArrayList;
import java.util.List;

public class DBConnectionPool {
  private static DBConnectionPool current;
  private String url;
  private String user;
  private String password;
  private String schema;
  private DBConnection connection;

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
    if (connection == null) {
      connection = new DBConnection(DriverManager.getConnection(url, user, password));
    }
    return connection;
  }

  public void returnConnection(DBConnection connection) {
  }

  public synchronized void disconnectAll() throws SQLException {
    if (connection != null) {
      connection.getConnection().close();
    }
    connection = null;
  }

  public List<Object> execute(String sql, PersistenceMetaData rows, Object... params) throws Exception {
    List<Object> result = new ArrayList<>();
    try (PreparedStatement statement = getConnection().getConnection().prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        statement.setObject(i + 1, params[i]);
      }
      if (statement.execute() && rows != null) {
        try (ResultSet rs = statement.getResultSet()) {
          while (rs.next()) {
            result.add(rows.read(rs));
          }
        }
      }
    }
    return result;
  }
}
