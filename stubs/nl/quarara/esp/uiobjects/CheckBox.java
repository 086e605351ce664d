// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class CheckBox extends InputComponent {
  public CheckBox(String label) {
    this(label, false);
  }

  public CheckBox(String label, boolean checked) {
    super(label);
    setValue(String.valueOf(checked));
  }

  public boolean isChecked() {
    return "true".equals(getValue());
  }
}
