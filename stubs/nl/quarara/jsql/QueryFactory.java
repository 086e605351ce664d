// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql;

public class QueryFactory {
  public static Query create(Class<?> type) {
    return new Query(type);
  }
}
