package oracle.security.admin.wltmgr.dialogs;

import java.util.Vector;

/**
 * Lines of text with the style ("HEAD" or "TEXT") and the colour of each,
 * as the scrolling credits show them.
 */
public class MessageList
{
    public Vector lines = new Vector();
    public Vector styles = new Vector();
    public Vector colors = new Vector();
}
