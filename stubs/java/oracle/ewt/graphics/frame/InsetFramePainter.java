// Stand-in for Oracle EWT's oracle.ewt.graphics.frame.InsetFramePainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.graphics.frame;

public class InsetFramePainter extends FramePainter {
    public static FramePainter getFramePainter() {
        return new InsetFramePainter();
    }
}
