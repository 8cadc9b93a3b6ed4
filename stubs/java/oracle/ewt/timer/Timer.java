// Stand-in for Oracle EWT's oracle.ewt.timer.Timer, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.timer;

/** Runs the task once on the event thread after the delay, counted from construction. */
public class Timer {
    public Timer(Runnable task, int delayMillis) {
        javax.swing.Timer timer = new javax.swing.Timer(delayMillis, e -> task.run());
        timer.setRepeats(false);
        timer.start();
    }
}
