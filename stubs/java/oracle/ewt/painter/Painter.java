// Stand-in for Oracle EWT's oracle.ewt.painter.Painter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.painter;

/** Paints a grid cell; the grid looks at the kind of painter set on a column. */
public interface Painter {
}
