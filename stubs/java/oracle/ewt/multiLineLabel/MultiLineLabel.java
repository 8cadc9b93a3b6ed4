// Stand-in for Oracle EWT's oracle.ewt.multiLineLabel.MultiLineLabel, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.text.View;

import oracle.ewt.textWrapper.TextWrapper;

/**
 * Read-only text that keeps its line breaks and wraps between words. It asks
 * for the width of its widest line, at most 420 pixels, and the height of the
 * text wrapped to that width.
 */
public class MultiLineLabel extends JTextArea {
    public MultiLineLabel(String text) {
        this(null, text);
    }

    public MultiLineLabel(TextWrapper wrapper, String text) {
        super(text);
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setFont(UIManager.getFont("Label.font"));
    }

    public Dimension getPreferredSize() {
        FontMetrics fm = getFontMetrics(getFont());
        int width = 0;
        for (String line : getText().split("\n"))
            width = Math.max(width, fm.stringWidth(line));
        width = Math.min(width + 2, 420);
        View view = getUI().getRootView(this);
        view.setSize(width, Integer.MAX_VALUE);
        Insets i = getInsets();
        return new Dimension(width + i.left + i.right,
                             (int) view.getPreferredSpan(View.Y_AXIS) + i.top + i.bottom);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /** Lines stay left aligned. */
    public void setAlignment(int alignment) {
    }
}
