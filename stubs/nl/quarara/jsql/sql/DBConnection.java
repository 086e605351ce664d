// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql.sql;

import java.sql.Connection;

public class DBConnection {
  private Connection connection;

  public DBConnection(Connection connection) {
    this.connection = connection;
  }

  public Connection getConnection() {
    return connection;
  }
}
