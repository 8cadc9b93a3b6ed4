// Stand-in for Oracle EWT's oracle.ewt.util.ClipboardProxy, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.util;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

public class ClipboardProxy {
    public static Clipboard getSystemClipboard() {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }
}
