/*
 * Builds Layout objects that differ in one value each and checks LayoutHelper against them. For an
 * accepted layout it checks the column count, total length and points the helper reports. validate
 * must throw UserMessageException when total drops to 50, upper rises to 60 or lower drops to 0.
 * The constructor must throw when no column has text.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import static org.junit.Assert.*;

import org.junit.Test;

import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.spoolfilemanager.TestSupport;
import nl.quarara.spoolfilemanager.db.Layout;

public class LayoutHelperTest {
  /**
   * With "a", column1, column3 and column9 hold text, while column2 holds one space, which the
   * expected count of 3 leaves out.
   */
  private static Layout layout(String column, int lower, int upper, int total) throws Exception {
    return TestSupport.set(new Layout(), "column1", column, "column2", " ", "column3", column, "column4", "", "column5", "", "column6", "",
        "column7", "", "column8", "", "column9", column, "columnLength2", 7, "columnLength9", 5, "lettertypeGrootteRegel", 9, "lower", lower,
        "upper", upper, "tabel", 40, "total", total);
  }

  @Test
  public void countsColumnsAndLengthsAndValidatesEachRuleAtItsBoundary() throws Exception {
    LayoutHelper helper = new LayoutHelper(layout("a", 15, 20, 51));
    assertEquals(3, helper.getNumberOfColumns());
    // 12 equals the two lengths set here: 7 for column2 plus 5 for column9.
    assertEquals(12, helper.getTotalLength());
    assertEquals(9, helper.getPoints());
    helper.validate(layout("a", 15, 20, 51));
    for (Layout refused : new Layout[] { layout("a", 15, 20, 50), layout("a", 15, 60, 60), layout("a", 0, 20, 51) }) {
      try {
        helper.validate(refused);
        fail();
      } catch (UserMessageException e) {
      }
    }
  }

  @Test(expected = UserMessageException.class)
  public void refusesALayoutWithoutColumns() throws Exception {
    new LayoutHelper(layout("", 15, 20, 51));
  }
}
