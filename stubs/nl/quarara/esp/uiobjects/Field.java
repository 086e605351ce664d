// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class Field extends InputComponent {
  private String type;

  public Field(String label) {
    this(label, "text");
  }

  public Field(String label, String type) {
    super(label);
    this.type = type;
  }

  @Override
  public void setValue(String value) {
    super.setValue("upper".equals(type) && value != null ? value.toUpperCase() : value);
  }

  public String getType() {
    return type;
  }

  public void setLength(int length) {
  }

  public void setMaxLength(int maxLength) {
  }
}
