package oracle.security.admin.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A <i>SpacedRowLayout</i> is a layout manager that arranges components
 * horizontally, separating each component with a defined amount of
 * space between them.
 * An example is:
* <blockquote><i>|&lt;comp1&gt; &lt;comp2&gt; &lt;comp3&gt; ...|</i></blockquote>
 * This class is similar to a <i>FlowLayout</i> but with defined spaces
 * between the components rather than ragged spaces.
 *<p>
 * Defined constants in this class control how components are aligned both
 * horizontally and vertically.
 *<p>
 * @see         java.awt.Component
 */

public class SpacedRowLayout implements LayoutManager{

    private int verticalAlignment;
    private int horizontalAlignment;
    private static final int DEFAULT_GAP = 10;
    /**
     * Only CENTER and RIGHT horizontally and CENTER and BOTTOM vertically change placement; any
     * other value, ALIGN_JUSTIFY included, aligns left or top.
     */
    public static final int ALIGN_BOTTOM = 400;
    public static final int ALIGN_CENTER = 300;
    public static final int ALIGN_TOP = 100;
    public static final int ALIGN_LEFT = 200;

    private int gap;
    public static final int ALIGN_JUSTIFY = 600;
    public static final int ALIGN_RIGHT = 500;

    /**
    * Create a new spaced row layout with the specified alignment and gap
    * between components.
    * @param horizontalJust horizontal alignment; ALIGN_CENTER and ALIGN_RIGHT
    * are handled, any other value aligns left.
    * @param verticalJust vertical alignment; ALIGN_CENTER and ALIGN_BOTTOM
    * are handled, any other value aligns top.
    * @param gap the gap to place between columns
    */
   public SpacedRowLayout( int horizontalJust, int verticalJust, int gap ) {
        this.gap = gap;
        verticalAlignment = verticalJust;
        horizontalAlignment = horizontalJust;
    }

/**
* Create a new spaced row layout with the specified alignment and
* default gap between components.
* @param horizontalJust horizontal alignment; ALIGN_CENTER and ALIGN_RIGHT
* are handled, any other value aligns left.
* @param verticalJust vertical alignment; ALIGN_CENTER and ALIGN_BOTTOM
* are handled, any other value aligns top.
*/
public SpacedRowLayout( int horizontalJust, int verticalJust ){
    this( horizontalJust, verticalJust, DEFAULT_GAP );
}
/**
* Required to implement LayoutManager interface
*/
    public void addLayoutComponent(String name, Component comp){
}
/**
* Required to implement LayoutManager interface
*/
    public void layoutContainer(Container target){
    Dimension d;
    Dimension tSize;
    Insets insets = target.getInsets();
    Component c;
    int y = insets.top;
    int x = insets.left;
    int count = target.getComponentCount();
    int visibleCount = 0;

    tSize = target.getSize();


    for(int i = 0; i < count; i++) {
    c = target.getComponent(i);

    if( c.isVisible() ) {
        ++visibleCount;
    }
    }

    // Cell width comes from the preferred size, not the target's size, so every visible component
    // gets the widest preferred width. Preferred widths 60 and 80, gap 10, no insets: computeSize
    // gives (80 + 10) * 2 = 180 and each cell is (180 - 20) / 2 = 80.
    d = computeSize( target, false );

    int width = 0;

    // Avoids dividing by zero when nothing is visible.
    if (visibleCount != 0) {
    width = (d.width - insets.left - insets.right - (visibleCount * gap)) / visibleCount;
    }

    int totalWidth = (width + gap) * visibleCount;
    // Height is the tallest preferred height; it is not stretched to the target.
    int height =  d.height - insets.top - insets.bottom;

    if (horizontalAlignment == ALIGN_CENTER) {
        x += (tSize.width - insets.left - insets.right - totalWidth) / 2;
    }
    else if (horizontalAlignment == ALIGN_RIGHT) {
        // A target narrower than totalWidth makes this offset negative, so the row starts left of
        // the inset.
        x += tSize.width - insets.left - insets.right - totalWidth;
    }

    // Half a gap before the first component, which leaves half a gap after the last.
    x += gap/2;

    if (verticalAlignment == ALIGN_CENTER) {
        y += (tSize.height - insets.top - insets.bottom - height) / 2;
    }
    else if (verticalAlignment == ALIGN_BOTTOM) {
        y += tSize.height - insets.top - insets.bottom - height;
    }

    // Invisible components keep their old bounds and take no slot.
    for(int i = 0; i < count; i++) {
        c = target.getComponent(i);

        if( c.isVisible() ) {
        c.setBounds(x, y, width, height);
               x += width + gap;
        }
    }
}
/**
* Computes the dimensions for the component
* @param target component or container under investigation
* @param isMinimum if true, finds the minimum size otherwise gets the
* preferred size
*/
    private Dimension computeSize( Container target, boolean isMinimum ) {
    Dimension tSize;
    Insets insets = target.getInsets();
    Component c;
    Dimension cSize;
    int count = target.getComponentCount();
    int height = 0;
    int width = 0;
    int visibleCount = 0;

    for(int i = 0; i < count; i++) {
    c = target.getComponent(i);

    if( !c.isVisible() ) {
        continue;
    }
    ++visibleCount;

    if (isMinimum) {
        cSize = c.getMinimumSize();
    } else {
        cSize = c.getPreferredSize();
    }

    width = Math.max(width, cSize.width);
    height = Math.max(height, cSize.height);
    }

    // Each visible component counts as the widest width plus one gap; with none visible only the
    // insets remain.
    int xGap = (width + gap) * visibleCount;
    tSize = new Dimension(insets.left + insets.right + xGap,
                          insets.top  + insets.bottom + height);

       return tSize;
}
/**
* Required to implement LayoutManager interface
*/
    public Dimension minimumLayoutSize(Container target){
    return computeSize(target, true);
}
/**
* Required to implement LayoutManager interface
*/
    public Dimension preferredLayoutSize(Container target){
    return computeSize(target, false);
}
/**
* Required to implement LayoutManager interface
*/
    public void removeLayoutComponent(Component comp){
}
}
