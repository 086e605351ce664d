package nl.quarara.spoolfilemanager.db;

/**
 * The layout of a rendered document: margins, address and header placement, and up to nine table columns.
 */
public class Layout implements java.io.Serializable {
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
  public void setLayoutName(String layoutName) { this.layoutName = layoutName; }
  public String getDocTType() { return docTType; }
  public void setDocTType(String docTType) { this.docTType = docTType; }
  public String getBriefPapier() { return briefPapier; }
  public void setBriefPapier(String briefPapier) { this.briefPapier = briefPapier; }
  public boolean isAdressRight() { return adressRight; }
  public void setAdressRight(boolean adressRight) { this.adressRight = adressRight; }
  public boolean isHeaderRight() { return headerRight; }
  public void setHeaderRight(boolean headerRight) { this.headerRight = headerRight; }
  public int getUpper() { return upper; }
  public void setUpper(int upper) { this.upper = upper; }
  public int getLower() { return lower; }
  public void setLower(int lower) { this.lower = lower; }
  public int getTabel() { return tabel; }
  public void setTabel(int tabel) { this.tabel = tabel; }
  public int getTotal() { return total; }
  public void setTotal(int total) { this.total = total; }
  public int getLettertypeGrootteRegel() { return lettertypeGrootteRegel; }
  public void setLettertypeGrootteRegel(int lettertypeGrootteRegel) { this.lettertypeGrootteRegel = lettertypeGrootteRegel; }
  public String getColumn1() { return column1; }
  public void setColumn1(String column1) { this.column1 = column1; }
  public String getColumn2() { return column2; }
  public void setColumn2(String column2) { this.column2 = column2; }
  public String getColumn3() { return column3; }
  public void setColumn3(String column3) { this.column3 = column3; }
  public String getColumn4() { return column4; }
  public void setColumn4(String column4) { this.column4 = column4; }
  public String getColumn5() { return column5; }
  public void setColumn5(String column5) { this.column5 = column5; }
  public String getColumn6() { return column6; }
  public void setColumn6(String column6) { this.column6 = column6; }
  public String getColumn7() { return column7; }
  public void setColumn7(String column7) { this.column7 = column7; }
  public String getColumn8() { return column8; }
  public void setColumn8(String column8) { this.column8 = column8; }
  public String getColumn9() { return column9; }
  public void setColumn9(String column9) { this.column9 = column9; }
  public int getColumnLength1() { return columnLength1; }
  public void setColumnLength1(int columnLength1) { this.columnLength1 = columnLength1; }
  public int getColumnLength2() { return columnLength2; }
  public void setColumnLength2(int columnLength2) { this.columnLength2 = columnLength2; }
  public int getColumnLength3() { return columnLength3; }
  public void setColumnLength3(int columnLength3) { this.columnLength3 = columnLength3; }
  public int getColumnLength4() { return columnLength4; }
  public void setColumnLength4(int columnLength4) { this.columnLength4 = columnLength4; }
  public int getColumnLength5() { return columnLength5; }
  public void setColumnLength5(int columnLength5) { this.columnLength5 = columnLength5; }
  public int getColumnLength6() { return columnLength6; }
  public void setColumnLength6(int columnLength6) { this.columnLength6 = columnLength6; }
  public int getColumnLength7() { return columnLength7; }
  public void setColumnLength7(int columnLength7) { this.columnLength7 = columnLength7; }
  public int getColumnLength8() { return columnLength8; }
  public void setColumnLength8(int columnLength8) { this.columnLength8 = columnLength8; }
  public int getColumnLength9() { return columnLength9; }
  public void setColumnLength9(int columnLength9) { this.columnLength9 = columnLength9; }
}
