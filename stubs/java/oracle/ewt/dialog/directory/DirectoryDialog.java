// Stand-in for Oracle EWT's oracle.ewt.dialog.directory.DirectoryDialog, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.dialog.directory;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;

/** Chooses a directory; runDialog gives null when cancelled. */
public class DirectoryDialog {
    private final Frame frame;
    private final JFileChooser chooser = new JFileChooser();

    public DirectoryDialog(Frame frame, String title) {
        this.frame = frame;
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }

    /** The chooser always offers to make a new directory. */
    public void setCreateAllowed(boolean allowed) {
    }

    public File runDialog(File start) {
        chooser.setSelectedFile(start);
        return chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }
}
