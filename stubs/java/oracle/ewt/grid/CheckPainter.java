// Stand-in for Oracle EWT's oracle.ewt.grid.CheckPainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

import oracle.ewt.painter.Painter;

/** Boolean cells are drawn as check boxes. */
public class CheckPainter implements Painter {
    public static Painter getPainter() {
        return new CheckPainter();
    }
}
