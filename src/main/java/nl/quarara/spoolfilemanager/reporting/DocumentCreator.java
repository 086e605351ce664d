/*
 * Renders one XML document as an A4 PDF using a stored layout. create looks up the layout by name,
 * parses the XML, sets the margins, can lay a letter-paper PDF read from the IFS under each page,
 * writes the address and header lines, then a table whose columns and widths come from the
 * layout's column fields. Output collects in memory; getPDF returns it once create has closed the
 * document.
 */
package nl.quarara.spoolfilemanager.reporting;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFileInputStream;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.db.Layout;
import nl.quarara.spoolfilemanager.db.LayoutManagerFactory;
import nl.quarara.spoolfilemanager.reporting.ui.LayoutHelper;

public class DocumentCreator {
  /**
   * Points per millimetre, 72 per inch over 25.4 mm, about 2.835, so the 20 mm side margins come
   * to about 56.7 points.
   */
  private static final float MM = 72f / 25.4f;
  private File xml;
  private AS400 as400;
  private boolean letterPaper;
  private String layoutName;
  private ByteArrayOutputStream pdf = new ByteArrayOutputStream();

  public DocumentCreator(File xml, AS400 as400, boolean letterPaper, String layoutName) {
    this.xml = xml;
    this.as400 = as400;
    this.letterPaper = letterPaper;
    this.layoutName = layoutName;
  }

  /**
   * Margins upper and lower in mm, the named columns as wide as their lengths, letter paper under each page.
   */
  public void create() throws Exception {
    Layout layout = (Layout) LayoutManagerFactory.getInstance().get(layoutName);
    if (layout == null) {
      throw new UserMessageException("Unknown layout " + layoutName);
    }
    LayoutHelper helper = new LayoutHelper(layout);
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
    Document document = new Document(PageSize.A4, 20 * MM, 20 * MM, layout.getUpper() * MM, layout.getLower() * MM);
    PdfWriter writer = PdfWriter.getInstance(document, pdf);
    // Applied only when asked for and the layout names a non-blank template; the trimmed name
    // makes the path folder/templates/name.
    if (letterPaper && layout.getBriefPapier() != null && !layout.getBriefPapier().trim().isEmpty()) {
      PdfReader reader;
      try (IFSFileInputStream in = new IFSFileInputStream(as400, Constants.getProperties().getProperty("folder") + "/templates/" + layout.getBriefPapier().trim())) {
        reader = new PdfReader(in);
      }
      // Draws page 1 of the template under each page's content at the origin, so it sits behind
      // the text on every page.
      writer.setPageEvent(new PdfPageEventHelper() {
        @Override
        public void onEndPage(PdfWriter pdfWriter, Document page) {
          pdfWriter.getDirectContentUnder().addTemplate(pdfWriter.getImportedPage(reader, 1), 0, 0);
        }
      });
    }
    document.open();
    // A non-positive size from the helper falls back to 10 points.
    Font font = new Font(Font.HELVETICA, helper.getPoints() > 0 ? helper.getPoints() : 10);
    for (String part : new String[] { "address", "header" }) {
      // Takes the first address or header element of the whole document and each line inside it;
      // both parts must be present, since item(0) is null otherwise.
      NodeList lines = ((Element) root.getElementsByTagName(part).item(0)).getElementsByTagName("line");
      for (int i = 0; i < lines.getLength(); i++) {
        Paragraph paragraph = new Paragraph(lines.item(i).getTextContent(), font);
        paragraph.setAlignment((part.equals("address") ? layout.isAdressRight() : layout.isHeaderRight()) ? Paragraph.ALIGN_RIGHT : Paragraph.ALIGN_LEFT);
        document.add(paragraph);
      }
      document.add(new Paragraph(" ", font));
    }
    // Sized by the helper's column count, so that count must equal the number of non-blank column
    // fields, which must not be null since each is trimmed.
    String[] columns = new String[helper.getNumberOfColumns()];
    float[] widths = new float[columns.length];
    // c walks columns 1 to 9 by reflection while w packs the non-blank ones: column1 description
    // with length 40 and the rest blank give columns [description] and widths [40], and a length
    // of 0 becomes 1.
    for (int c = 1, w = 0; c < 10; c++) {
      String column = ((String) Layout.class.getMethod("getColumn" + c).invoke(layout)).trim();
      if (!column.isEmpty()) {
        columns[w] = column;
        widths[w++] = Math.max(1, (int) Layout.class.getMethod("getColumnLength" + c).invoke(layout));
      }
    }
    PdfPTable table = new PdfPTable(widths);
    for (String column : columns) {
      table.addCell(new Paragraph(column, font));
    }
    // Each row element becomes one table row; each cell takes the text of the first descendant
    // named like its column, or stays empty when there is none.
    NodeList rows = root.getElementsByTagName("row");
    for (int i = 0; i < rows.getLength(); i++) {
      for (String column : columns) {
        NodeList cell = ((Element) rows.item(i)).getElementsByTagName(column);
        table.addCell(new Paragraph(cell.getLength() == 0 ? "" : cell.item(0).getTextContent(), font));
      }
    }
    table.setWidthPercentage(100);
    document.add(table);
    document.close();
  }

  public byte[] getPDF() {
    return pdf.toByteArray();
  }
}
