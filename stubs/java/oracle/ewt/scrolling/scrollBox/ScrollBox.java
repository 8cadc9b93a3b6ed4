// Stand-in for Oracle EWT's oracle.ewt.scrolling.scrollBox.ScrollBox, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

/** Scroll bars as needed around the component. */
public class ScrollBox extends JScrollPane {
    public ScrollBox(Component view, int verticalPolicy, int horizontalPolicy) {
        super(view);
    }
}
