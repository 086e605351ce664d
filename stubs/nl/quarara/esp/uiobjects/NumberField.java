// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class NumberField extends Field {
  public NumberField(String label, long value, int length) {
    super(label, "number");
    setValue(String.valueOf(value));
  }
}
