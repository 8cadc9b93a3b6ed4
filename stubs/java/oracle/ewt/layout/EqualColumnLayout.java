// Stand-in for Oracle EWT's oracle.ewt.layout.EqualColumnLayout, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.layout;

import java.awt.GridLayout;

/** Components side by side in columns of equal width. */
public class EqualColumnLayout extends GridLayout {
    public EqualColumnLayout() {
        super(1, 0);
    }
}
