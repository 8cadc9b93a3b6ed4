// Stand-in for Oracle EWT's oracle.ewt.imageCanvas.ImageCanvas, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.imageCanvas;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/** Shows an image (nothing for a null image). */
public class ImageCanvas extends JLabel {
    public ImageCanvas(Image image) {
        if (image != null)
            setIcon(new ImageIcon(image));
    }

    /** The image is shown at its own size. */
    public void setScalingMode(int mode) {
    }
}
