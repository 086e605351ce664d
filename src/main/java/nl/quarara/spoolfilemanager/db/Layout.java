/*
 * A record of the LAYOUT table, keyed on layoutName. DocumentCreator turns upper and lower into
 * the top and bottom page margins in millimetres, aligns the address and header blocks right when
 * adressRight or headerRight is set, takes briefPapier as a file name under the templates folder,
 * and builds the table from columns 1 to 9, where each non-blank columnN names the XML element
 * shown and columnLengthN gives its relative width, at least 1.
 */
package nl.quarara.spoolfilemanager.db;

public class Layout {
  private String layoutName;
  private String docTType;
  private String briefPapier;
  private boolean adressRight;
  private boolean headerRight;
  private int upper;
  private int lower;
  private int tabel;
  private int total;
  private int lettertypeGrootteRegel;
  /**
   * Column names are trimmed and blank ones skipped, so the columns used need not be adjacent:
   * column1 and column3 set with column2 blank give a two-column table.
   */
  private String column1;
  private String column2;
  private String column3;
  private String column4;
  private String column5;
  private String column6;
  private String column7;
  private String column8;
  private String column9;
  private int columnLength1;
  private int columnLength2;
  private int columnLength3;
  private int columnLength4;
  private int columnLength5;
  private int columnLength6;
  private int columnLength7;
  private int columnLength8;
  private int columnLength9;

  public String getLayoutName() { return layoutName; }
  public String getDocTType() { return docTType; }
  public String getBriefPapier() { return briefPapier; }
  public boolean isAdressRight() { return adressRight; }
  public boolean isHeaderRight() { return headerRight; }
  public int getUpper() { return upper; }
  public int getLower() { return lower; }
  public int getTabel() { return tabel; }
  public int getTotal() { return total; }
  public int getLettertypeGrootteRegel() { return lettertypeGrootteRegel; }
  public String getColumn1() { return column1; }
  public String getColumn2() { return column2; }
  public String getColumn3() { return column3; }
  public String getColumn4() { return column4; }
  public String getColumn5() { return column5; }
  public String getColumn6() { return column6; }
  public String getColumn7() { return column7; }
  public String getColumn8() { return column8; }
  public String getColumn9() { return column9; }
  public int getColumnLength1() { return columnLength1; }
  public int getColumnLength2() { return columnLength2; }
  public int getColumnLength3() { return columnLength3; }
  public int getColumnLength4() { return columnLength4; }
  public int getColumnLength5() { return columnLength5; }
  public int getColumnLength6() { return columnLength6; }
  public int getColumnLength7() { return columnLength7; }
  public int getColumnLength8() { return columnLength8; }
  public int getColumnLength9() { return columnLength9; }
}
