// Stand-in for Oracle EWT's oracle.ewt.graphics.ImageUtils, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.graphics;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageUtils {
    /** The image at a resource path of the class, loaded completely; null if there is none. */
    public static Image getImageResource(Class cls, String name) {
        URL url = cls.getResource(name);
        return url == null ? null : new ImageIcon(url).getImage();
    }
}
