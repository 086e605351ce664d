// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

import java.util.ArrayList;

public class ComboBox extends InputComponent {
  private ArrayList<String[]> options = new ArrayList<>();

  public ComboBox(String label) {
    super(label);
  }

  public void addOption(String label, String value) {
    options.add(new String[] { label, value });
    if (getValue() == null) {
      setValue(value);
    }
  }

  public ArrayList<String[]> getOptions() {
    return options;
  }

  public void setWidth(String width) {
  }
}
