/*
 * Adapts a subclass's table data to both the two-dimensional and one-dimensional data source
 * interfaces: subclasses supply the counts and the cell or item access, while this base keeps the
 * listener lists and sends change notices. Row additions and removals are first passed to the
 * NullOneDDataSource delegate handed to the constructor, when it is not null, and then announced
 * to each registered two-dimensional listener. Listener managers are created on the first add, so
 * every fire method checks for null before enumerating.
 */
package oracle.security.admin.util;

import java.util.Enumeration;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * AbstractDataSource
 * Base for data sources that are both one- and two-dimensional.
 */
public abstract class AbstractDataSource implements TwoDDataSource, OneDDataSource {

    /**
     * Created lazily by the first two-dimensional addDataSourceListener; stays null until then.
     */
    private ListenerManager twoDListeners;
    /**
     * May be null; when set, it mirrors row insertions and removals as item insertions and
     * removals.
     */
    private NullOneDDataSource oneDDelegate;
    /**
     * Created lazily on the first one-dimensional registration; the fire methods here only
     * enumerate the two-dimensional list.
     */
    private ListenerManager oneDListeners;

    /**
     * Called from the constructor, so it runs before subclass field initializers and constructor
     * bodies and cannot rely on them.
     */
    protected abstract void initialize();
    public abstract int getColumnCount();
    public abstract Object getData(int column, int row);
    public abstract void setData(int column, int row, Object value);
    public abstract int getItemCount();
    public abstract Object getData(int index);
    public abstract void setData(int index, Object value);
    public abstract int getRowCount();

    /**
     * Removing before any listener of that kind was added does nothing, since the manager does not
     * exist yet.
     */
    public final void removeDataSourceListener(OneDDataSourceListener listener) {
        if (null != oneDListeners) {
            oneDListeners.removeListener(listener);
        }
    }

    public final void removeDataSourceListener(TwoDDataSourceListener listener) {
        if (null != twoDListeners) {
            twoDListeners.removeListener(listener);
        }
    }

    public final void addDataSourceListener(OneDDataSourceListener listener) {
        if (null == oneDListeners) {
            oneDListeners = new ListenerManager();
        }

        oneDListeners.addListener(listener);
    }

    public final void addDataSourceListener(TwoDDataSourceListener listener) {
        if (null == twoDListeners) {
            twoDListeners = new ListenerManager();
        }

        twoDListeners.addListener(listener);
    }

    /**
     * A zero length returns before the delegate or listeners see anything. Example:
     * fireRowsAdded(3, 2) calls the delegate's addItems(3, 2), then passes one event with start 3
     * and length 2 to each listener's rowsAdded.
     */
    public final void fireRowsAdded(int start, int length) {
        if (0 == length) {
            return;
        }

        if (null != oneDDelegate) {
            oneDDelegate.addItems(start, length);
        }

        Enumeration e = (null == twoDListeners) ? null : twoDListeners.getListeners();

        if (null == e) {
            return;
        }

        // One event object is built and shared by every listener in the loop.
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                            2004,
                                                            start,
                                                            length);

        while (e.hasMoreElements()) {
            TwoDDataSourceListener listener = (TwoDDataSourceListener) e.nextElement();
            listener.rowsAdded(event);
        }
    }

    /**
     * Same flow as fireRowsAdded, with removeItems on the delegate and rowsRemoved on the
     * listeners.
     */
    public final void fireRowsRemoved(int start, int length) {
        if (0 == length) {
            return;
        }

        if (null != oneDDelegate) {
            oneDDelegate.removeItems(start, length);
        }

        Enumeration e = (null == twoDListeners) ? null : twoDListeners.getListeners();

        if (null == e) {
            return;
        }

        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                            2005,
                                                            start,
                                                            length);

        while (e.hasMoreElements()) {
            TwoDDataSourceListener listener = (TwoDDataSourceListener) e.nextElement();
            listener.rowsRemoved(event);
        }
    }

    /**
     * Unlike the add, remove and update methods, a zero length is not filtered and still reaches
     * the listeners; the delegate is not told.
     */
    public final void fireRowsInvalidated(int start, int length) {
        Enumeration e = (null == twoDListeners) ? null : twoDListeners.getListeners();

        if (null == e) {
            return;
        }

        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                            2006,
                                                            start,
                                                            length);

        while (e.hasMoreElements()) {
            TwoDDataSourceListener listener = (TwoDDataSourceListener) e.nextElement();
            listener.invalidateRows(event);
        }
    }

    /**
     * Sends the same event id and invalidateRows callback as fireRowsInvalidated, so listeners
     * handle an update as an invalidation; the only difference is that a zero length is skipped.
     */
    public final void fireRowsUpdated(int start, int length) {



        if (0 == length) {
            return;
        }

        Enumeration e = (null == twoDListeners) ? null : twoDListeners.getListeners();

        if (null == e) {
            return;
        }

        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                            2006,
                                                            start,
                                                            length);

        while (e.hasMoreElements()) {
            TwoDDataSourceListener listener = (TwoDDataSourceListener) e.nextElement();




            listener.invalidateRows(event);
        }
    }

    /**
     * Unlike getData and setData, this takes the row before the column; the event covers a single
     * cell, one row by one column.
     */
    public final void fireCellsInvalidated(int row, int column) {
        Enumeration e = (null == twoDListeners) ? null : twoDListeners.getListeners();

        if (null == e) {
            return;
        }

        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                            2007,
                                                            row,
                                                            1,
                                                            column,
                                                            1);

        while (e.hasMoreElements()) {
            TwoDDataSourceListener listener = (TwoDDataSourceListener) e.nextElement();
            listener.invalidateCells(event);
        }
    }

    /**
     * The delegate is stored before initialize() runs, so row events fired during subclass
     * initialization already reach it.
     */
    public AbstractDataSource(NullOneDDataSource delegate) {
        oneDDelegate = delegate;
        initialize();
    }
}
