// Stand-in for Oracle EWT's oracle.ewt.graphics.frame.LoweredFramePainter, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.graphics.frame;

public class LoweredFramePainter extends FramePainter {
    public static FramePainter getFramePainter() {
        return new LoweredFramePainter();
    }
}
