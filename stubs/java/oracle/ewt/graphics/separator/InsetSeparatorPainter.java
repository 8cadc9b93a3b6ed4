// Stand-in for Oracle EWT's oracle.ewt.graphics.separator.InsetSeparatorPainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.graphics.separator;

public class InsetSeparatorPainter extends SeparatorPainter {
    public static SeparatorPainter getSeparatorPainter() {
        return new InsetSeparatorPainter();
    }
}
