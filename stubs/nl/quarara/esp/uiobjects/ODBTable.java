// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.jsql.Query;
import nl.quarara.jsql.sql.PersistenceMetaData;

public class ODBTable extends UIObject {
  private Query query;
  private String[] columnNames;
  private String[] columnLabels;
  private Field search = new Field("Search");
  private List<Object> shown = new ArrayList<>();
  private List<Object> selected = new ArrayList<>();
  private List<Action> actions = new ArrayList<>();

  private class Download extends Action {
    Download(String label) {
      super(label);
    }

    @Override
    public DataObject execute(DataObject dataObject) throws Exception {
      boolean csv = getLabel().endsWith("CSV");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PdfPTable table = new PdfPTable(columnNames.length);
      StringBuilder text = new StringBuilder(String.join(";", columnLabels) + "\r\n");
      for (String columnLabel : columnLabels) {
        table.addCell(columnLabel);
      }
      for (Object row : getRows()) {
        for (int i = 0; i < columnNames.length; i++) {
          String value = getValue(row, i);
          table.addCell(value);
          text.append(value).append(i < columnNames.length - 1 ? ";" : "\r\n");
        }
      }
      if (csv) {
        out.write(text.toString().getBytes("UTF-8"));
      } else {
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(table);
        document.close();
      }
      BinaryObject binary = new BinaryObject(out.toByteArray(), csv ? "text/csv" : "application/pdf", dataObject);
      binary.openSaveAsDialog(getLabel().replace(' ', '.').toLowerCase());
      return binary;
    }
  }

  public ODBTable(Class<?> type, Query query, String[] keys, int rows) {
    super(null);
    this.query = query;
    columnNames = PersistenceMetaData.get(type).getFields().stream().map(java.lang.reflect.Field::getName).toArray(String[]::new);
    columnLabels = columnNames;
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
  }

  public List<Action> getActions() {
    return actions;
  }

  public List<Object> getRows() throws Exception {
    String text = search.getValue() == null ? "" : search.getValue().trim().toLowerCase();
    shown = new ArrayList<>();
    for (Object row : query.getCollection()) {
      boolean found = text.isEmpty();
      for (int i = 0; i < columnNames.length && !found; i++) {
        found = getValue(row, i).toLowerCase().contains(text);
      }
      if (found) {
        shown.add(row);
      }
    }
    return shown;
  }

  public String getValue(Object row, int column) throws Exception {
    String property = Character.toUpperCase(columnNames[column].charAt(0)) + columnNames[column].substring(1);
    Object value;
    try {
      value = row.getClass().getMethod("get" + property).invoke(row);
    } catch (NoSuchMethodException e) {
      value = row.getClass().getMethod("is" + property).invoke(row);
    }
    return value == null ? "" : String.valueOf(value);
  }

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

  public Panel createSearchWithFilterPanel(String[] names, String[] labels, String[] filterNames, String[] filterLabels, boolean show) {
    Panel panel = new Panel();
    panel.addUIObject(search);
    return panel;
  }
}
