/*
 * Builds lightweight grids over a caller's TwoDDataSource in one of five modes, places a header
 * and the grid in a titled panel, and passes cell selections and text edits on to a
 * RowDataListener. createGrid stores the grid and its mode in fields that cellSelected,
 * setColumnsWidth and the edit handlers read, so it must run before createContainer, which sizes
 * that stored grid. A selection in an edit mode records the event in lastEvent, and later text
 * changes or check-box clicks are reported against that row and column. In list mode the chosen
 * name is kept for getSelection instead.
 */
package oracle.security.admin.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class AdminGridHelper implements  ComponentListener, GridCellSelectListener, TextListener {

  private TextFieldInputHandler textInputHandler = null;
  private BooleanInputHandler booleanInputHandler = null;
  private LWTextField textField = null;
  /**
   * Set by the edit and multi-column selection handlers. notifyRowsRemoved and
   * onColumnInputChanged read it and only trace when it is still null.
   */
  private GridEvent lastEvent = null;
  /**
   * Stays null until a list-mode click on column 1 with non-null data. After that it holds one
   * name and is replaced on each such click.
   */
  private String[] selectedValues = null;
  private Grid grid = null;
  private int gridMode = 0;
  private int headerColumnCount = 0;
  private Header header = null;
  /**
   * Fixed pixel width of column 0, the image column. setColumnsWidth divides what remains of the
   * grid width among the other columns.
   */
  private int firstColumnWidth = 22;
  private RowDataListener rowDataListener = null;
  /**
   * Values passed to createGrid. cellSelected compares gridMode against them.
   */
  public static int MODE_SINGLE_EDIT = 0;
  public static int MODE_TWO_COLUMN = 1;
  public static int MODE_LIST = 2;
  public static int MODE_TWO_COLUMN_BOOLEAN = 3;
  public static int MODE_MULTI_COLUMN = 4;

  // ===========================================================================
  // PUBLIC METHODS:
  // ===========================================================================


  public String[] getSelection() {
    trace("getSelection: enter..");
    return selectedValues;
  }

  public void cellDeselecting(GridEvent ev) {
  }

  public void cellSelecting(GridEvent ev) {
  }

  /**
   * Events from any grid other than the one last made by createGrid are ignored. MODE_SINGLE_EDIT
   * has its own handler, the two-column, boolean and multi-column modes share one, and list mode
   * has its own.
   */
  public void cellSelected(GridEvent ev) {
    if (ev.getSource() == grid) {
      trace("cellSelected! [" + ev.getColumn() + "]..");

      if (gridMode == MODE_SINGLE_EDIT) {
        onTwoColEditCellSelected(ev);
      }
      else if (gridMode == MODE_TWO_COLUMN) {
        onMultiColCellSelected(ev);
      }
      else if (gridMode == MODE_TWO_COLUMN_BOOLEAN) {
        onMultiColCellSelected(ev);
      }
      else if (gridMode == MODE_MULTI_COLUMN) {
        onMultiColCellSelected(ev);
      }
      else if (gridMode == MODE_LIST) {
        onListCellSelected(ev);
      }
    }
  }

  /**
   * Clears the selection flag of the cell being deselected, so a cell stays highlighted only while
   * the selection handlers keep it set.
   */
  public void cellDeselected(GridEvent ev) {
    if (ev.getSource() == grid) {
      GridSelection selection = grid.getGridSelection();
      selection.setCellSelected(ev.getColumn(), ev.getRow(), false);
    }
  }


  public void componentHidden(ComponentEvent ev) {
  }

  public EwtContainer createContainer(GridBagLayout gridBagLayout,
                                      Grid grid, String title, String[] headerItems) {
    EwtContainer objpanel = new EwtContainer();
    objpanel.setLayout(gridBagLayout);
    objpanel.setBorderPainter(UIManager.createGroupBoxPainter(title));

    // createHeader sets headerColumnCount, which setColumnsWidth reads to size the header items.
    // The header must therefore exist before the widths are applied.
    header = createHeader(headerItems);
    setColumnsWidth();

    // Add header
    GridBagConstraints gbconstraint = new GridBagConstraints();
    gbconstraint.weightx = 1;
    gbconstraint.anchor = GridBagConstraints.NORTHWEST;
    gbconstraint.fill = GridBagConstraints.HORIZONTAL;
    gbconstraint.gridwidth = GridBagConstraints.REMAINDER;
    gbconstraint.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)objpanel.getLayout()).setConstraints(header, gbconstraint);
    objpanel.add(header);

    // Add scrolling box
    ScrollBox scrollBox = new ScrollBox(grid, 0, 0);
    // The constraints object is reused. gridwidth is still REMAINDER, so the scroll box goes on
    // its own row below the header, and weighty 1 gives it the spare vertical space.
    scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
    gbconstraint.weightx = 1;
    gbconstraint.weighty = 1;
    gbconstraint.anchor = GridBagConstraints.NORTHWEST;
    gbconstraint.fill = GridBagConstraints.BOTH;
    gbconstraint.insets = new Insets(1, 1, 1, 1);
    ((GridBagLayout)objpanel.getLayout()).setConstraints(scrollBox, gbconstraint);
    objpanel.add(scrollBox);

    return objpanel;
  }

  public void componentMoved(ComponentEvent p1) {
  }

  /**
   * This helper is registered as a component listener on every grid it creates, so resizing the
   * grid recomputes the header and column widths.
   */
  public void componentResized(ComponentEvent ev) {
    setColumnsWidth();
  }

  public void componentShown(ComponentEvent p1) {
  }

  public void textValueChanged(TextEvent ev) {
    // Only edits in the field of the current text input handler are forwarded.
    if (ev.getSource() == textField) {
      onColumnInputChanged();
    }
  }

  /**
   * Each call replaces the stored grid and input-handler fields. An unknown mode stores and
   * returns null and leaves gridMode at its previous value.
   */
  public Grid createGrid(TwoDDataSource dataSource, int mode) throws Exception {
    if (mode == MODE_SINGLE_EDIT) {
      grid = createSingleEditGrid(dataSource);
      gridMode = MODE_SINGLE_EDIT;
    } else if (mode == MODE_TWO_COLUMN) {
      grid = createTwoColGrid(dataSource);
      gridMode = MODE_TWO_COLUMN;
    } else if (mode == MODE_TWO_COLUMN_BOOLEAN) {
      grid = createTwoColBooleanGrid(dataSource);
      gridMode = MODE_TWO_COLUMN_BOOLEAN;
    } else if (mode == MODE_MULTI_COLUMN) {
      grid = createMultiColGrid(dataSource);
      gridMode = MODE_MULTI_COLUMN;
    } else if (mode == MODE_LIST) {
      grid = createListGrid(dataSource);
      gridMode = MODE_LIST;
    } else {
      grid = null;
    }

    return grid;
  }

  // ===========================================================================
  // PRIVATE METHODS:
  // ===========================================================================



  public AdminGridHelper(RowDataListener rowDataListener) {
    this.rowDataListener = rowDataListener;
  }

  /**
   * Reads the names in column 1 and the values in column 2, keeping only rows whose value is
   * neither null nor empty. For rows (a,"x"), (b,"") and (c,"y") it returns {{a,x},{c,y}}. When no
   * row qualifies it returns null, not an empty array.
   */
  public String[][] getRowsWithValues(Grid myGrid) {
    String[][] data = null;

    TwoDDataSource ds = myGrid.getDataSource();
    int rowCount = ds.getRowCount();
    Vector dataVector = new Vector();

    int colNameIdx = 1;
    int colDataIdx = 2;

    for (int i = 0; i < rowCount; i++) {
      String colName = (String)ds.getData(colNameIdx, i);
      String colValue = (String)ds.getData(colDataIdx, i);
      if (colValue != null && colValue.length() != 0) {
        String[] values = new String[2];
        values[0] = colName;
        values[1] = colValue;
        dataVector.addElement(values);
      }
    }
    int size = dataVector.size();
    if (size > 0) {
      data = new String[size][2];
      dataVector.copyInto(data);
    }

    return data;
  }

  /**
   * Reports the row and column of the last recorded selection as removed. It does nothing beyond
   * tracing if no selection was recorded or no listener was given.
   */
  private void notifyRowsRemoved() {

    if (lastEvent == null) {
      trace("onChangedColumnInputField: last grid select lost!");
    } else {
      int r = lastEvent.getRow();
      int c = lastEvent.getColumn();


       if (rowDataListener != null) {
         rowDataListener.rowsRemoved(c, r);
      }
    }
  }

  /**
   * Sends the whole current field text, as a one-element array, to the listener as the replacement
   * for the last recorded cell.
   */
  private void onColumnInputChanged() {
    String newValue = textField.getText();
    trace("onChangedColumnInputField [" + newValue + "]..");

    if (lastEvent == null) {
      trace("onChangedColumnInputField: last grid select lost!");
    } else {
      int r = lastEvent.getRow();
      int c = lastEvent.getColumn();

      trace("value [" + newValue + "] @ [" + c + "][" + r + "]");

       if (rowDataListener != null) {
        String[] values = new String[1];
        values[0] = newValue;
         rowDataListener.rowsReplaced(c, r, values);
      }
    }
  }


  /**
   * Only column 2 gets the text input handler, so only that column is editable. Column 0 is
   * painted as an image.
   */
  private Grid createSingleEditGrid(TwoDDataSource dataSource) throws Exception  {

    Grid grid =  new Grid(dataSource);
    grid.setDefaultRowHeight(20);

    trace("createAttributeGrid: new grid set..");
    grid.addComponentListener(this);
    grid.addCellSelectListener(this);
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);

    textInputHandler = (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
    textField = textInputHandler.getLWTextField();
    // This helper becomes the text listener of the handler's field, so textValueChanged sees each
    // edit typed into column 2.
    textField.addTextListener(this);

    grid.setColumnCellInputHandler(2, textInputHandler);


    // Set image painting
    FixedAlignmentPainter iapainter = new FixedAlignmentPainter( new ImagePainter(null, 0));
    grid.setColumnPainter(0, iapainter);

    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

    cam.getColumnAppearance(0).setHorizontalJustify(3);

    cam.getColumnAppearance(2).setHorizontalJustify(1);

    return grid;
  }

  /**
   * Same as the single-edit grid, except that columns 1 and 2 both take text input.
   */
  private Grid createTwoColGrid(TwoDDataSource dataSource) throws Exception  {

    Grid grid =  new Grid(dataSource);
    grid.setDefaultRowHeight(20);

    trace("createAttributeGrid: new grid set..");
    grid.addComponentListener(this);
    grid.addCellSelectListener(this);
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);

    textInputHandler = (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
    textField = textInputHandler.getLWTextField();
    textField.addTextListener(this);

    grid.setColumnCellInputHandler(1, textInputHandler);
    grid.setColumnCellInputHandler(2, textInputHandler);

    // Set image painting
    FixedAlignmentPainter iapainter = new FixedAlignmentPainter( new ImagePainter(null, 0));
    grid.setColumnPainter(0, iapainter);

    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

    cam.getColumnAppearance(0).setHorizontalJustify(3);

    cam.getColumnAppearance(2).setHorizontalJustify(1);

    return grid;
  }

  /**
   * Adds a check-box painter and a boolean input handler on column 3 to the two text-editable
   * columns.
   */
  private Grid createTwoColBooleanGrid(TwoDDataSource dataSource) throws Exception  {

    Grid grid =  new Grid(dataSource);
    grid.setDefaultRowHeight(20);

    trace("createAttributeGrid: new grid set..");
    grid.addComponentListener(this);
    grid.addCellSelectListener(this);
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);

    textInputHandler = (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
    textField = textInputHandler.getLWTextField();
    booleanInputHandler =  (BooleanInputHandler)BooleanInputHandler.getCellInputHandler();
    textField.addTextListener(this);

    grid.setColumnCellInputHandler(1, textInputHandler);
    grid.setColumnCellInputHandler(2, textInputHandler);
    grid.setColumnCellInputHandler(3, booleanInputHandler);

    // Set image painting
    FixedAlignmentPainter iapainter = new FixedAlignmentPainter( new ImagePainter(null, 0));
    grid.setColumnPainter(0, iapainter);

    CheckPainter acp = (CheckPainter)oracle.ewt.grid.CheckPainter.getPainter();
    FixedAlignmentPainter hacp = new FixedAlignmentPainter( acp );
     // Set the cell check box  painter.
    grid.setColumnPainter(3, hacp);


    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

    cam.getColumnAppearance(0).setHorizontalJustify(3);

    cam.getColumnAppearance(2).setHorizontalJustify(1);

    return grid;
  }

  /**
   * Like the boolean grid, but columns 3 and 4 both hold check boxes, each with its own painter
   * instance.
   */
  private Grid createMultiColGrid(TwoDDataSource dataSource) throws Exception  {


    Grid grid =  new Grid(dataSource);
    grid.setDefaultRowHeight(20);

    trace("createAttributeGrid: new grid set..");
    grid.addComponentListener(this);
    grid.addCellSelectListener(this);
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(true);
    grid.setVerticalSeparatorsVisible(true);


    textInputHandler = (TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler();
    textField = textInputHandler.getLWTextField();
    booleanInputHandler =  (BooleanInputHandler)BooleanInputHandler.getCellInputHandler();
    textField.addTextListener(this);

    grid.setColumnCellInputHandler(1, textInputHandler);
    grid.setColumnCellInputHandler(2, textInputHandler);
    grid.setColumnCellInputHandler(3, booleanInputHandler);
    grid.setColumnCellInputHandler(4, booleanInputHandler);

    // Set image painting
    FixedAlignmentPainter iapainter = new FixedAlignmentPainter( new ImagePainter(null, 0));
    grid.setColumnPainter(0, iapainter);

    CheckPainter acp = (CheckPainter)oracle.ewt.grid.CheckPainter.getPainter();
    FixedAlignmentPainter hacp = new FixedAlignmentPainter( acp );
     // Set the cell check box  painter.
    grid.setColumnPainter(3, hacp);

    CheckPainter acp0 = (CheckPainter)oracle.ewt.grid.CheckPainter.getPainter();
    FixedAlignmentPainter hacp0 = new FixedAlignmentPainter( acp0 );
     // Set the cell check box  painter.
    grid.setColumnPainter(4, hacp0);


    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

    cam.getColumnAppearance(0).setHorizontalJustify(3);

    cam.getColumnAppearance(2).setHorizontalJustify(1);

    return grid;
  }


  /**
   * No input handlers and no separators are set, so list cells are display-only. textField is not
   * reassigned here.
   */
  private Grid createListGrid(TwoDDataSource dataSource) throws Exception  {

    Grid grid =  new Grid(dataSource);
    grid.setDefaultRowHeight(20);

    trace("createListGrid: new grid set..");
    grid.addComponentListener(this);
    grid.addCellSelectListener(this);
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);

    // Set image painting
    FixedAlignmentPainter iapainter = new FixedAlignmentPainter( new ImagePainter(null, 0));
    grid.setColumnPainter(0, iapainter);

    ComplexAppearanceManager cam = new ComplexAppearanceManager();
    grid.setAppearanceManager(cam);

    cam.getColumnAppearance(0).setHorizontalJustify(3);

    return grid;
  }


  /**
   * lastEvent is recorded before the column test, for any column clicked. Only a column 2 cell
   * stays selected, and a click in any other column clears it at once.
   */
  private void onTwoColEditCellSelected(GridEvent ev) {
    GridSelection selection = grid.getGridSelection();

    int col = ev.getColumn();
    int row = ev.getRow();
    lastEvent = ev;
    trace("onTwoColEditGridCellSelected: row [" + row  + "] col [" + col + "]..");

    if (col == 2) {
      trace("onAttributeGridColSelected: select cell @ column 2..");
      selection.setCellSelected(col, row, true);
    }  else {
          selection.setCellSelected(col, row, false);
    }
  }


  /**
   * Only column 1 can be selected. Its value, cast to String, becomes the sole entry of
   * selectedValues. lastEvent is not touched, so text edits are not tied to list clicks.
   */
  private void onListCellSelected(GridEvent ev) {
    GridSelection selection = grid.getGridSelection();
    TwoDDataSource data = grid.getDataSource();

    int col = ev.getColumn();
    int row = ev.getRow();

    if (col == 1) {
        selection.setCellSelected(col, row, true);
        Object obj = data.getData(col, row);
        if (obj != null) {
          String attributeName = (String)obj;
          trace("onOneColListGridCellSelected: [" + attributeName + "]");
          selectedValues = new String[1];
          selectedValues[0] = attributeName;
       }
       else {
         trace("onSelectionGridCellSelected: null data!");
       }
    } else {
        selection.setCellSelected(col, row, false);
    }
  }

  /**
   * Clicks on columns 1 and 2 keep the cell selected and report rowsChanged. Clicks on check-box
   * columns 3 and 4 clear the selection and report rowsRemoved for the recorded cell. Clicks on
   * any other column only clear it. rowDataListener is called here without a null check.
   */
  private void onMultiColCellSelected(GridEvent ev) {
    GridSelection selection = grid.getGridSelection();

    int col = ev.getColumn();
    int row = ev.getRow();
    lastEvent = ev;
    trace("onMultiColEditGridCellSelected: row [" + row  + "] col [" + col + "]..");

    if ((col == 1) || (col == 2)) {
      selection.setCellSelected(col, row, true);
      rowDataListener.rowsChanged(col, row);
    } else if ((col == 3) || (col == 4)) {
      selection.setCellSelected(col, row, false);
      notifyRowsRemoved();
    } else {
      selection.setCellSelected(col, row, false);
    }
  }


  /**
   * The listener supplies the header's data source, so a RowDataListener is required before
   * createContainer. Each item is fixed in place and size, so widths change only through
   * setColumnsWidth.
   */
  private Header createHeader(String[] values) {

    OneDDataSource ds = rowDataListener.createDataSource(values);
    Header newHeader = new Header(ds,  true);
    int itemCount = ds.getItemCount();
    this.headerColumnCount = itemCount;

    for (int i = 0; i < itemCount; i ++) {
        newHeader.setItemMovable(i, false);
        newHeader.setItemResizable(i, false);
    }

     return newHeader;
  }

  /**
   * For an inner grid width of 322, columnSize = (322 - 22 + 5) / 3 = 101. Three header items
   * become 123, 101 and 101, and a four-column grid becomes 22, 96, 151 and 50. Header counts
   * outside 1 to 4 leave the header sizes unchanged.
   */
  private void setColumnsWidth()  {

    int gridSize = grid.getInnerSize().width;
    int columnSize = (gridSize - firstColumnWidth + 5)/3;

     if (header == null) {
       trace("setColumnsWidth: bad gridHeader!");
     } else if (headerColumnCount == 1) {
       header.setItemSize(0, columnSize * 3);
     } else if (headerColumnCount == 2) {
       header.setItemSize(0, firstColumnWidth + columnSize);
       header.setItemSize(1, columnSize * 2);
     } else if (headerColumnCount == 3) {
       header.setItemSize(0, firstColumnWidth + columnSize);
       header.setItemSize(1, columnSize);
       header.setItemSize(2, columnSize);
     } else if (headerColumnCount == 4) {
       int halfSize = columnSize /2;
       header.setItemSize(0, firstColumnWidth + columnSize);
       header.setItemSize(1, columnSize);
       header.setItemSize(2, halfSize);
       header.setItemSize(3, halfSize);
     }

    // Column 0 always gets firstColumnWidth and column 1 gets 5 less than columnSize. The
    // remaining columns share the width as halves or multiples of columnSize. Column counts
    // outside 2 to 5 leave the grid widths unchanged.
    int count = grid.getColumnCount();
    trace("setColumnsWidth: grid has [" + count + "] columns");
    if (grid == null) {
      trace("setColumnsWidth: no grid!");
    } else if (count == 5) {
      grid.setColumnWidth(0, firstColumnWidth);
      int halfSize = columnSize /2;
      grid.setColumnWidth(1, columnSize - 5);
      grid.setColumnWidth(2, columnSize);
      grid.setColumnWidth(3, halfSize);
      grid.setColumnWidth(4, halfSize);
    } else if (count == 4) {

      grid.setColumnWidth(0, firstColumnWidth);
      int halfSize = columnSize /2;
      grid.setColumnWidth(1, columnSize - 5);
      grid.setColumnWidth(2, columnSize + halfSize);
      grid.setColumnWidth(3, halfSize);
    } else if (count == 3) {
      grid.setColumnWidth(0, firstColumnWidth);
      grid.setColumnWidth(1, columnSize - 5);
      grid.setColumnWidth(2, columnSize * 2);
    } else if (count == 2) {
      grid.setColumnWidth(0, firstColumnWidth);
      grid.setColumnWidth(1, columnSize * 3);
    } else {
      trace("setColumnsWidth: bad column count!");
    }
  }

  private void trace(String s) {
    // Every message carries this class-name prefix before going to the shared trace output.
    AdminTRACE.trace("AdminGridHelper: " + s);
  }

}
