/*
 * Computes figures from one Layout at construction: the sum of its nine column lengths, how many
 * column names are non-blank, and the line font size. Construction throws a UserMessageException
 * when all nine columns are blank. validate separately checks the margin values of any layout
 * passed to it.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import nl.quarara.esp.uiobjects.UserMessageException;
import nl.quarara.spoolfilemanager.db.Layout;

public class LayoutHelper {
	private Layout layout;
  private int numberOfColumns = 0;
  private int totalLength;
  private int points;
	
	public LayoutHelper(Layout layout) throws Exception{
		this.layout = layout;
    setTotalLength();
    setNumberOfColumns();
    setPoints();
	}
	
	public int getPoints() {
    return points;
  }

  public void setPoints() throws Exception {
    this.points = layout.getLettertypeGrootteRegel();
  }

  public int getNumberOfColumns(){
    return numberOfColumns;
  }
	
	/**
	 * Counts the column names that are not blank after trimming. With columns 1–3 filled and the
	 * rest spaces, the count is 3.
	 */
	private void setNumberOfColumns() throws Exception{
    if(!layout.getColumn1().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn2().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn3().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn4().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn5().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn6().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn7().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn8().trim().equals(""))
      numberOfColumns++;
    if(!layout.getColumn9().trim().equals(""))
      numberOfColumns++;
    if(numberOfColumns == 0)
      throw new UserMessageException("Number of columns = 0");
	}
	
  public int getTotalLength() {
    return this.totalLength;
  }
  
  /**
   * Adds all nine lengths, including those of blank columns.
   */
  private void setTotalLength() throws Exception{
    totalLength =  layout.getColumnLength1() +
                   layout.getColumnLength2() +
                   layout.getColumnLength3() +
                   layout.getColumnLength4() +
                   layout.getColumnLength5() +
                   layout.getColumnLength6() +
                   layout.getColumnLength7() +
                   layout.getColumnLength8() +
                   layout.getColumnLength9();
  }
  
  /**
   * Checks the layout passed in, not the one held by this helper. Upper, tabel, total and lower
   * must each be non-zero, and total must exceed both upper and tabel + 10. With tabel 50, a total
   * of 60 is rejected and 61 passes.
   */
  public void validate(Layout layout) throws Exception{
    if(layout.getUpper() == 0 || layout.getTabel() == 0 || layout.getTotal() == 0 || layout.getLower() ==0)
      throw new UserMessageException("De waarde moet groter zijn dan 0");
    if(layout.getTotal()<=layout.getUpper())
      throw new UserMessageException("De Waarde moet groter zijn dan " + layout.getUpper());
    if(layout.getTotal()<=layout.getTabel()+10)
      throw new UserMessageException("De Waarde moet groter zijn dan " + (layout.getTabel()+10));
  }
  
}
