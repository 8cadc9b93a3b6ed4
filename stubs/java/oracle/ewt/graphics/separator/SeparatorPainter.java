// Stand-in for Oracle EWT's oracle.ewt.graphics.separator.SeparatorPainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.graphics.separator;

/** The look of a separator line; the Swing border standing in draws its own. */
public class SeparatorPainter {
}
