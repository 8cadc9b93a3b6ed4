package oracle.security.admin.util;

import static oracle.security.admin.wltmgr.DialogDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;

import org.junit.Test;

/** The admin utilities that the Wallet Manager's screens rest on: their data, threads and images. */
public class AdminUtilTest
{
    @Test
    public void dataSourceWithNoListenerKeepsItsItemsAndFiresNothing()
    {
        NullOneDDataSource items = new NullOneDDataSource();
        AbstractDataSource rows = new AbstractDataSource(items) {
            protected void initialize() {}
            public int getColumnCount() { return 1; }
            public int getRowCount() { return items.getItemCount(); }
            public Object getData(int column, int row) { return null; }
            public void setData(int column, int row, Object value) {}
            public int getItemCount() { return items.getItemCount(); }
            public Object getData(int index) { return null; }
            public void setData(int index, Object value) {}
        };
        rows.fireRowsAdded(0, 3);
        rows.fireRowsRemoved(0, 1);
        rows.fireRowsInvalidated(0, 2);
        rows.fireRowsUpdated(0, 2);
        rows.fireCellsInvalidated(0, 0);
        assertEquals(2, items.getItemCount());
    }

    @Test
    public void splashImageObserverWantsUpdatesUntilTheSizeIsKnown()
    {
        assertTrue(new ImageSizeObserver(null).imageUpdate(null, 0, 0, 0, -1, -1));
    }

    /** The live threads in the run method of that class. */
    static Set<Thread> running(Class<?> type)
    {
        Set<Thread> threads = new HashSet<Thread>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement e : stack)
                if (e.getClassName().equals(type.getName()) && e.getMethodName().equals("run"))
                    threads.add(thread);
        });
        return threads;
    }

    @Test
    public void creditsStartedAgainScrollOnOneThread() throws Exception
    {
        Set<Thread> others = running(ScrollingTextCanvas.class);
        Font font = new Font("sansserif", Font.PLAIN, 12);
        ScrollingTextCanvas credits = new ScrollingTextCanvas(new Vector(), new Vector(), new Vector(),
                                                              font, font, Color.white, Color.black);
        Frame frame = new Frame();
        frame.add(credits);
        frame.pack();
        credits.setSize(100, 100);
        credits.start();
        credits.reset();
        credits.start();
        Thread.sleep(300);
        Set<Thread> mine = running(ScrollingTextCanvas.class);
        mine.removeAll(others);
        assertEquals(1, mine.size());
        credits.detachThread();
        mine.iterator().next().join(1000);
        assertFalse(mine.iterator().next().isAlive());
        frame.dispose();
    }

    @Test
    public void busyMessageBoxStopsItsSpinnerWhenDiscarded() throws Exception
    {
        Frame frame = new Frame();
        AdminBusyMessageBox box = new AdminBusyMessageBox(frame, "Busy", "Working");
        Thread spinning = find(box, SpinnerCanvas.class).thread;
        assertTrue(spinning.isAlive());
        box.finalize();
        spinning.join(2000);
        assertFalse(spinning.isAlive());
        frame.dispose();
    }
}
