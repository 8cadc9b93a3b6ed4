// Stand-in for Oracle EWT's oracle.ewt.grid.Grid, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.Painter;

/**
 * A table of the cells of a TwoDDataSource, with the column titles of a
 * OneDDataSource. Image values are drawn as images; a column is editable only
 * with a text or boolean input handler.
 */
public class Grid extends JTable {
    private final TwoDDataSource data;
    private final Map<Integer, CellInputHandler> handlers = new HashMap<>();
    private final Map<Integer, Painter> painters = new HashMap<>();
    private final Vector<GridCellSelectListener> selectListeners = new Vector<>();
    private ComplexAppearanceManager appearance;
    private GridSelection selection;
    private boolean focusHighlite = true;

    public Grid(TwoDDataSource data) {
        this(data, null);
    }

    public Grid(TwoDDataSource data, OneDDataSource titles) {
        this.data = data;
        Cells cells = new Cells(titles);
        setModel(cells);
        data.addDataSourceListener(cells);
        getTableHeader().setReorderingAllowed(false);
        setFillsViewportHeight(true);
        setDefaultRenderer(Object.class, new CellRenderer());
        setGridSelection(new GridSelection());
        getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && getSelectedRow() >= 0)
                for (GridCellSelectListener l : new Vector<>(selectListeners))
                    l.cellSelected(new GridEvent(this, Math.max(getSelectedColumn(), 0), getSelectedRow()));
        });
    }

    public TwoDDataSource getDataSource() {
        return data;
    }

    /** The size of the visible part. */
    public Dimension getInnerSize() {
        return getParent() instanceof JViewport ? getParent().getSize() : getSize();
    }

    public void setDefaultRowHeight(int height) {
        setRowHeight(height);
    }

    /** Width 0 hides the column. */
    public void setColumnWidth(int column, int width) {
        TableColumn c = getColumnModel().getColumn(column);
        c.setMinWidth(width == 0 ? 0 : Math.min(15, width));
        c.setMaxWidth(width == 0 ? 0 : Integer.MAX_VALUE);
        c.setPreferredWidth(width);
    }

    public void setGridSelection(GridSelection selection) {
        this.selection = selection;
        selection.grid = this;
        boolean rows = selection instanceof SingleRowSelection;
        setSelectionMode(rows ? ListSelectionModel.SINGLE_SELECTION : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        setCellSelectionEnabled(!rows);
        setRowSelectionAllowed(true);
    }

    public GridSelection getGridSelection() {
        return selection;
    }

    public void addCellSelectListener(GridCellSelectListener l) {
        selectListeners.addElement(l);
    }

    public void setColumnCellInputHandler(int column, CellInputHandler handler) {
        handlers.put(column, handler);
    }

    public void setColumnPainter(int column, Painter painter) {
        painters.put(column, painter);
    }

    public void setAppearanceManager(ComplexAppearanceManager appearance) {
        this.appearance = appearance;
    }

    public void setDrawFocusCellHighlite(boolean on) {
        focusHighlite = on;
    }

    public void setHorizontalSeparatorsVisible(boolean on) {
        setShowHorizontalLines(on);
    }

    public void setVerticalSeparatorsVisible(boolean on) {
        setShowVerticalLines(on);
    }

    public TableCellRenderer getCellRenderer(int row, int column) {
        Painter p = painters.get(column);
        if (p instanceof FixedAlignmentPainter)
            p = ((FixedAlignmentPainter) p).getPainter();
        return p instanceof CheckPainter ? getDefaultRenderer(Boolean.class) : super.getCellRenderer(row, column);
    }

    public TableCellEditor getCellEditor(int row, int column) {
        CellInputHandler h = handlers.get(column);
        return h instanceof TextFieldInputHandler ? ((TextFieldInputHandler) h).editor : getDefaultEditor(Boolean.class);
    }

    private class Cells extends AbstractTableModel implements TwoDDataSourceListener {
        private final OneDDataSource titles;

        Cells(OneDDataSource titles) {
            this.titles = titles;
        }

        public int getRowCount() {
            return data.getRowCount();
        }

        public int getColumnCount() {
            return data.getColumnCount();
        }

        public String getColumnName(int column) {
            Object t = titles == null || column >= titles.getItemCount() ? null : titles.getData(column);
            return t == null ? "" : t.toString();
        }

        public Object getValueAt(int row, int column) {
            return data.getData(column, row);
        }

        public boolean isCellEditable(int row, int column) {
            CellInputHandler h = handlers.get(column);
            return h instanceof TextFieldInputHandler || h instanceof BooleanInputHandler;
        }

        public void setValueAt(Object value, int row, int column) {
            data.setData(column, row, value);
        }

        public void rowsAdded(TwoDDataSourceEvent e) {
            fireTableDataChanged();
        }

        public void rowsRemoved(TwoDDataSourceEvent e) {
            fireTableDataChanged();
        }

        public void invalidateRows(TwoDDataSourceEvent e) {
            fireTableDataChanged();
        }

        public void invalidateCells(TwoDDataSourceEvent e) {
            fireTableDataChanged();
        }
    }

    private class CellRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable t, Object value, boolean selected,
                                                       boolean focus, int row, int column) {
            super.getTableCellRendererComponent(t, value instanceof Image ? null : value, selected,
                                                focus && focusHighlite, row, column);
            setIcon(value instanceof Image ? new ImageIcon((Image) value) : null);
            int justify = appearance == null ? 1 : appearance.getColumnAppearance(column).justify;
            setHorizontalAlignment(justify == 3 ? CENTER : justify == 2 ? RIGHT : LEADING);
            return this;
        }
    }
}
