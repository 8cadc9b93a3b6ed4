// Stand-in for Oracle EWT's oracle.ewt.event.ListenerManager, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager {
    private final Vector<Object> listeners = new Vector<>();

    public void addListener(Object l) {
        listeners.addElement(l);
    }

    public void removeListener(Object l) {
        listeners.removeElement(l);
    }

    /** The listeners at this moment, or null if there are none. */
    public Enumeration getListeners() {
        return listeners.isEmpty() ? null : new Vector<>(listeners).elements();
    }
}
