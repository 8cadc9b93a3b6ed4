// Stand-in for Oracle EWT's oracle.ewt.painter.ImagePainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.painter;

import java.awt.Image;

/** Images in the cells of its column are drawn as images. */
public class ImagePainter implements Painter {
    public ImagePainter(Image image, int alignment) {
    }
}
