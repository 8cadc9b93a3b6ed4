// Stand-in for Oracle EWT's oracle.ewt.painter.FixedAlignmentPainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.painter;

public class FixedAlignmentPainter implements Painter {
    private final Painter painter;

    public FixedAlignmentPainter(Painter painter) {
        this.painter = painter;
    }

    public Painter getPainter() {
        return painter;
    }
}
