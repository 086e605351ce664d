// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.jsql.Query;

/** The rows of a query, in columns read through the getters of the named properties. */
public class ODBTable extends UIObject {
  private Query query;
  private String[] columnNames;
  private String[] columnLabels;
  private String[] searchNames = {};
  private Field search;
  private boolean multipleSelectable;
  private List<Object> shown = new ArrayList<>();
  private List<Object> selected = new ArrayList<>();
  private List<Action> actions = new ArrayList<>();

  /** Answers the rows shown as a CSV file or a PDF table. */
  private class Download extends Action {
    Download(String label) {
      super(label);
    }

    @Override
    public DataObject execute(DataObject dataObject) throws Exception {
      boolean pdf = getLabel().endsWith("PDF");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      Document document = new Document();
      PdfPTable table = new PdfPTable(columnNames.length);
      StringBuilder csv = new StringBuilder(String.join(";", columnLabels)).append("\r\n");
      for (String columnLabel : columnLabels) {
        table.addCell(columnLabel);
      }
      for (Object row : getRows()) {
        for (int i = 0; i < columnNames.length; i++) {
          table.addCell(getValue(row, i));
          csv.append(i > 0 ? ";\"" : "\"").append(getValue(row, i).replace("\"", "\"\"")).append(i < columnNames.length - 1 ? "\"" : "\"\r\n");
        }
      }
      if (pdf) {
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(table);
        document.close();
      } else {
        out.write(csv.toString().getBytes("UTF-8"));
      }
      BinaryObject binary = new BinaryObject(out.toByteArray(), pdf ? "application/pdf" : "text/csv", dataObject);
      binary.openSaveAsDialog(getLabel().replace(' ', '.').toLowerCase());
      return binary;
    }
  }

  public ODBTable(Class<?> type, Query query, String[] keys, int rows) {
    super(null);
    this.query = query;
    columnNames = keys;
    columnLabels = keys;
  }

  public void setColumnNames(String[] names) {
    columnNames = names;
  }

  public void setColumnLabels(String[] labels) {
    columnLabels = labels;
  }

  public String[] getColumnLabels() {
    return columnLabels;
  }

  public void setColumnSortable(boolean[] sortable) {
  }

  public void setColumnSizes(short[] sizes) {
  }

  public void setMultipleSelectable() {
    multipleSelectable = true;
  }

  public boolean isMultipleSelectable() {
    return multipleSelectable;
  }

  public List<Action> getActions() {
    return actions;
  }

  /** The rows of the query in which one of the searched columns holds the search text. */
  public List<Object> getRows() throws Exception {
    List<Object> rows = new ArrayList<>();
    String text = search == null || search.getValue() == null ? "" : search.getValue().trim().toLowerCase();
    for (Object row : query.getCollection()) {
      boolean found = text.isEmpty();
      for (int i = 0; i < searchNames.length && !found; i++) {
        found = getValue(row, searchNames[i]).toLowerCase().contains(text);
      }
      if (found) {
        rows.add(row);
      }
    }
    shown = rows;
    return rows;
  }

  public String getValue(Object row, int column) throws Exception {
    return getValue(row, columnNames[column]);
  }

  private String getValue(Object row, String name) throws Exception {
    String property = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    Method getter;
    try {
      getter = row.getClass().getMethod("get" + property);
    } catch (NoSuchMethodException e) {
      getter = row.getClass().getMethod("is" + property);
    }
    Object value = getter.invoke(row);
    return value == null ? "" : String.valueOf(value);
  }

  /** Selects the rows at these places of the rows last shown. */
  public void select(String[] indexes) {
    selected.clear();
    for (int i = 0; indexes != null && i < indexes.length; i++) {
      selected.add(shown.get(Integer.parseInt(indexes[i])));
    }
  }

  public void unSelect(Object row) {
    selected.remove(row);
  }

  public List<Object> getSelectedObjects() {
    return selected;
  }

  public void addDownloadCSVContextAction(String label) {
    actions.add(new Download(label + " CSV"));
  }

  public void addDownloadPDFContextAction(String label) {
    actions.add(new Download(label + " PDF"));
  }

  /** A panel with one search field; the rows shown are those in which one of the named columns holds its text. */
  public Panel createSearchWithFilterPanel(String[] names, String[] labels, String[] filterNames, String[] filterLabels, boolean show) {
    searchNames = names;
    search = new Field("Search");
    Panel panel = new Panel();
    panel.addUIObject(search);
    return panel;
  }
}
