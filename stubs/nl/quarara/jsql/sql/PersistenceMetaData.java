// Stand-in: the maker's persistence, over JDBC.
package nl.quarara.jsql.sql;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.util.*;

public class PersistenceMetaData {
  private static final Map<Class<?>, PersistenceMetaData> REGISTRY = new HashMap<>();
  private Class<?> type;
  private String table;
  private Field key;
  private List<Field> fields = new ArrayList<>();

  public PersistenceMetaData(Class<?> type, String table, String key) {
    this.type = type;
    this.table = table;
    for (Field field : type.getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        fields.add(field);
        this.key = field.getName().equals(key) ? field : this.key;
      }
    }
    REGISTRY.put(type, this);
  }

  public static PersistenceMetaData get(Class<?> type) {
    return REGISTRY.get(type);
  }

  public String getTable(DBConnectionPool pool) {
    return pool.getSchema() + "." + table;
  }

  public Field getKey() {
    return key;
  }

  public List<Field> getFields() {
    return fields;
  }

  public static String sqlType(Field field) {
    Class<?> t = field.getType();
    return t == int.class ? "INT" : t == boolean.class ? "BOOLEAN" : t == Date.class ? "TIMESTAMP" : "VARCHAR";
  }

  public Object read(ResultSet rs) throws Exception {
    Object object = type.getDeclaredConstructor().newInstance();
    for (Field field : fields) {
      if (rs.getObject(field.getName()) != null) {
        field.set(object, rs.getObject(field.getName()));
      }
    }
    return object;
  }

  public Object[] values(Object object) throws Exception {
    Object[] values = new Object[fields.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = fields.get(i).get(object);
    }
    return values;
  }
}
