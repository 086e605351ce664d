/*
 * Provides the maintenance screen for Layout records: a searchable, multi-select table with CSV
 * and PDF downloads, plus an editor in a panel. show obtains the layout manager, rebuilds the
 * whole panel through initialize, clears the screen and returns the panel. Two example actions
 * render a sample PDF for a layout. example1 takes the row selected in the table, and example2
 * takes the object the editor yields; both pass it to example.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import java.io.File;

import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.helpers.TableHelper;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.MaintenancePanel;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.ODBTable;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.esp.util.DefaultEditor;
import nl.quarara.spoolfilemanager.adapters.SpoolfileManagerAdapter;
import nl.quarara.spoolfilemanager.db.Layout;
import nl.quarara.spoolfilemanager.db.LayoutManager;
import nl.quarara.spoolfilemanager.db.LayoutManagerFactory;
import nl.quarara.spoolfilemanager.queries.LayoutQuery;
import nl.quarara.spoolfilemanager.reporting.DocumentCreator;
import nl.quarara.spoolfilemanager.reporting.Example;

public class LayOutAdapter extends SpoolfileManagerAdapter {
  private static final long serialVersionUID = 8782355121966110309L;
  public static final String PAGE = LayOutAdapter.class.getName();

  /**
   * These four arrays are parallel, one entry per column, so they must keep the same length and
   * order.
   */
  private static final String[] NAMES = { "LayoutName", "Upper", "Lower", "AdressRight", "HeaderRight", "briefPapier" };
  private static final String[] LABELS = { "Label.Layout", "Label.upperMargin", "Label.bottomMargin", "Label.AdresRechts", "Label.headerRechts", "LetterPaper" };
  private static final short[] SIZES = { 160, 100, 100, 100, 100, 160 };
  private static final boolean[] SORTABLE = { true, true, true, true, true, true };

  private MaintenancePanel maintenancePanel;
  private DefaultEditor editor;
  private ODBTable table;
 
  private LayoutManager manager;
  
  /**
   * Each action calls back into this class by name, so the method strings must match example1,
   * example2 and finish.
   */
  private Action example1 = new Action("Button.Example").setAdapter(this.getClass().getName()).setMethod("example1");
  private Action example2 = new Action("Button.Example").setAdapter(this.getClass().getName()).setMethod("example2");
  private Action finish = new Action("Button.Exit").setAdapter(this.getClass().getName()).setMethod("finish");
  
  private boolean initialized = false;
  
  public LayOutAdapter(DataObject object) throws Exception{
    super(object);
  }
  
  @Override
  public DataObject show(DataObject incomingDataObject) throws Exception{
  	// Both example actions return a PDF file instead of a screen.
  	example1.setIsDownloadAction(true);
  	example2.setIsDownloadAction(true);
  	
    // Fetched before initialize, because the LayoutEditor built there receives it.
    manager = LayoutManagerFactory.getInstance();
    
    initialize(incomingDataObject);
    clearScreen(true,false);
    incomingDataObject.addUIObject(maintenancePanel);
    return incomingDataObject;
  }
  
	/**
	 * Logs in first, because the editor and the example rendering both use loginHelper.
	 */
	private void initialize(DataObject outgoingDataObject) throws Exception{
  	// Login
		login(outgoingDataObject);
		
    // First construct the objects of the Maintenance Panel
    table = new ODBTable(Layout.class, new LayoutQuery(), new String[]{"layoutName"}, 12);
    table.setName("LayoutAdapter");
    table.setColumnNames(NAMES);
    table.setColumnLabels(LABELS);
    table.setColumnSortable(SORTABLE);
    table.setColumnSizes(SIZES);
    
    table.setMultipleSelectable();
    
    table.addDownloadCSVContextAction("Label.Layout");
    table.addDownloadPDFContextAction("Label.Layout");
    
    // Build the table's tree menu
    TableHelper.createMenu(table, new Action[0], null);
    
    editor = new LayoutEditor(manager,loginHelper);
    maintenancePanel = new MaintenancePanel(Layout.class, "Label.Layout", "Label.Layouts",table, editor, finish);
    // The same names and labels serve as both the search fields and the filter fields.
    maintenancePanel.setMainTopPanel(table.createSearchWithFilterPanel(NAMES,LABELS,NAMES,LABELS,true));
		maintenancePanel.setUseWindows(true);

    // example1 works from the table view and example2 from the edit view.
    maintenancePanel.addActionForMainButtonBar(example1);
    maintenancePanel.addActionForEditButtonBar(example2);
   
    initialized = true;
  }
  
  public DataObject example1(DataObject outgoingDataObject) throws Exception{
  	// The row is deselected after being read, so the selection does not carry over to the next
  	// action.
  	Layout layout = (Layout) GeneralHelper.getSelectedItem(table,outgoingDataObject);
  	table.unSelect(layout);
  	return example(outgoingDataObject,layout);
  }
  
  public DataObject example2(DataObject outgoingDataObject) throws Exception{
  	Layout layout = (Layout)editor.getCurrentObject();
  	// Passing the current object through the copy screen and back gives the layout as the editor
  	// yields it, rather than the stored row.
  	UIObject ui = editor.getCopyScreen(layout);
	  layout = (Layout)editor.getUpdatedObject(ui);
	  return example(outgoingDataObject,layout);
  }

	/**
	 * Looks up a sample XML for the layout's document type and renders it with this layout's name
	 * into a PDF. The save-as name swaps ".xml" for ".pdf", so "invoice.xml" becomes
	 * "invoice.pdf". With no sample, a "No_example" error message is added to the returned object.
	 */
	public DataObject example(DataObject outgoingDataObject,Layout layout) throws Exception {
		Action action = outgoingDataObject.getExecutedActionObject();
		BinaryObject bobj = null;
    File xml = Example.getFile(layout.getDocTType());
    if(xml!=null) {
	    DocumentCreator dc = new DocumentCreator(xml,loginHelper.getAs400(),true,layout.getLayoutName());
	    dc.create();
	    // We gaan een rapport maken
	    action.setIsDownloadAction(true);
	    bobj = new BinaryObject(dc.getPDF(),"application/pdf",outgoingDataObject);
	    bobj.openSaveAsDialog(xml.getName().replace(".xml",".pdf"));
	    return bobj;
    }
    outgoingDataObject.addUIObject(new Message("No_example","error"));
    return outgoingDataObject;
	}
}
