// Stand-in for Oracle EWT's oracle.ewt.hTree.HTreeExtendedItem, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.hTree;

import java.awt.Image;

/** A tree item with an icon. */
public class HTreeExtendedItem extends HTreeItem {
    final Image image;

    public HTreeExtendedItem(String label, Image image, Object data, int style) {
        super(label);
        this.image = image;
    }
}
