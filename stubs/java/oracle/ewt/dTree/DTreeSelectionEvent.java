/*
 * Stand-in for Oracle EWT's DTreeSelectionEvent, which cannot be had. Not Oracle's code:
 * the event handed to tree selection listeners.
 */
package oracle.ewt.dTree;

import java.util.EventObject;

public class DTreeSelectionEvent extends EventObject
{
    public DTreeSelectionEvent(Object source)
    {
        super(source);
    }
}
