/*
 * Tests the database conversion: it is skipped only when the stored version is the current one,
 * and converting from an old version registers template PDFs as letter papers and renames logged
 * documents.
 */
package nl.quarara.spoolfilemanager.db;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import nl.quarara.jsql.sql.DBConnectionPool;
import nl.quarara.spoolfilemanager.TestSupport;

public class ApplicationDBManagerTest {
  @Test
  public void skipsTheConversionOnlyForTheRequiredVersion() throws Exception {
    for (String version : new String[] { null, "2018.12.001", "2019.01.003" }) {
      // Overrides the stored version so skipConversion can be tested without a database; true is
      // expected only for 2019.01.003, not for null or an older version.
      ApplicationDBManager manager = new ApplicationDBManager() {
        @Override
        public String getCurrentDataBaseVersion() {
          return version;
        }
      };
      assertEquals("2019.01.003".equals(version), manager.skipConversion(null));
    }
  }

  @Test
  public void convertsTemplatesAndDocumentsFromAnOldVersion() throws Exception {
    TestSupport.init();
    File docs = new File(TestSupport.dir, "docs");
    docs.mkdir();
    // A zip with two empty entries, the main PDF and one attachment, standing as a single logged
    // document.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(docs, "Factuur 12345.zip")))) {
      zip.putNextEntry(new ZipEntry("Factuur 12345.pdf"));
      zip.putNextEntry(new ZipEntry("terms.txt"));
    }
    new File(TestSupport.dir, "templates/a.pdf").createNewFile();
    new File(TestSupport.dir, "templates/b.txt").createNewFile();
    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse("2012-03-04 05:06:07.089");
    String[] files = { "Factuur 7.pdf", "C", "Factuur 8.pdf", "1", "Factuur 12345.zip", "1" };
    for (int i = 0; i < files.length; i += 2) {
      new File(docs, files[i]).createNewFile();
      // The nine values follow the DocumentLog field order: id i, path, the date twice, ledger
      // type, document type invoice, company 1, partner 20 and invoice id i.
      DBConnectionPool.getCurrent().execute("INSERT INTO SFM.DOCUMENTLOG VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", null, i, docs + "/" + files[i], date,
          date, files[i + 1], "invoice", "1", "20", String.valueOf(i));
    }
    // Lowering the stored version forces the conversion to run.
    DBConnectionPool.getCurrent().execute("UPDATE SFM.DBVERSION SET VERSION = ?", null, "2010.01");
    new ApplicationDBManager().convert(DBConnectionPool.getCurrent());

    assertNotNull(LetterPaperManagerFactory.getInstance().get("a.pdf"));
    assertNull(LetterPaperManagerFactory.getInstance().get("b.txt"));
    // Expected name from row 0: ledger type C gives Crediteur, then Factuur, company 1, partner
    // 20, invoice 0, and 2012-03-04 05:06:07.089 as 120304_050607089.
    String crediteur = docs + "/Crediteur_Factuur_1_20_0_120304_050607089.pdf";
    assertEquals(crediteur, ((DocumentLog) DocumentLogManagerFactory.getInstance().get(0)).getUrl());
    // Row 2 with ledger type 1 expects the Debiteur prefix, and the zip is expected to yield an
    // Origineel PDF and a numbered Bijlage file, both named after 12345.
    for (String file : new String[] { crediteur, docs + "/Debiteur_Factuur_1_20_2_120304_050607089.pdf", docs + "/12345_Factuur_Origineel.pdf",
        docs + "/12345_Factuur_Bijlage_1.txt" }) {
      assertTrue(file, new File(file).exists());
    }
  }
}
