/*
 * Walks the layout maintenance screen as an admin: rendering without a selection and saving a
 * layout with no column must both be refused; it then saves layouts, checks which columns the
 * invoice example prints, and checks that letter paper is drawn under the page.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import static nl.quarara.spoolfilemanager.TestSupport.find;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import nl.quarara.esp.dataobject.*;
import nl.quarara.esp.uiobjects.*;
import nl.quarara.spoolfilemanager.TestSupport;

public class LayOutAdapterTest {
  private DataObject data;

  private DataObject press(String label) throws Exception {
    return find(data.getScreen(), Action.class, label).execute(data);
  }

  /**
   * Fills a new layout through the screen inputs; only the PAPER layout names paper.pdf as letter
   * paper, and upper 20 and lower 15 become the margins.
   */
  private void save(String name, String docType, String column) throws Exception {
    press("Button.New");
    String[] values = { "layoutName", name, "docTType", docType, "briefPapier", name.equals("PAPER") ? "paper.pdf" : "", "upper", "20", "lower", "15",
        "tabel", "40", "total", "80", "column1", column, "columnLength1", "40" };
    for (int i = 0; i < values.length; i += 2) {
      find(data.getScreen(), InputComponent.class, values[i]).change(values[i + 1]);
    }
    press("Button.Save");
  }

  private DataObject select(String row, String button) throws Exception {
    ODBTable table = find(data.getScreen(), ODBTable.class, null);
    table.getRows();
    table.select(new String[] { row });
    return press(button);
  }

  @Test
  public void maintainsLayoutsAndRendersTheirExamples() throws Exception {
    data = TestSupport.signOn("admin", "secret");
    new Action("Label.Layouts", LayOutAdapter.class).execute(data);
    assertNotNull(find(data.getScreen(), MaintenancePanel.class, null));
    try {
      press("Button.Example");
      fail();
    } catch (UserMessageException e) {
    }
    try {
      // A blank column1 must be refused, and Cancel is pressed to get back from the refused edit.
      save("BAD", "invoice", "");
      fail();
    } catch (UserMessageException e) {
      press("Button.Cancel");
    }
    save("LETTER", "letter", "description");
    save("INV", "invoice", "description");
    BinaryObject pdf = (BinaryObject) select("0", "Button.Example");
    assertEquals("invoice.pdf", pdf.getFileName());
    String text = new PdfTextExtractor(new PdfReader(pdf.getData())).getTextFromPage(1);
    assertTrue(text, text.contains("Industrieweg 14") && text.contains("Invoice 12345") && text.contains("Toner cartridge black"));
    // A100 must be absent because INV shows only the description column, whereas the PAPER layout
    // below, with column article, prints it.
    assertFalse(text.contains("A100"));
    select("1", "Button.Example");
    assertNotNull(find(data.getScreen(), Message.class, "No_example"));

    // The rendered invoice is reused as the template file in the folder DocumentCreator reads
    // from.
    Files.write(new File(TestSupport.dir, "templates/paper.pdf").toPath(), pdf.getData());
    save("PAPER", "invoice", "article");
    select("2", "Button.Edit");
    byte[] example2 = ((BinaryObject) press("Button.Example")).getData();
    // An /XObject entry in the raw bytes shows the imported template page was drawn.
    assertTrue(new String(example2, "ISO-8859-1").contains("/XObject"));
    assertTrue(new PdfTextExtractor(new PdfReader(example2)).getTextFromPage(1).contains("A100"));
  }
}
