/*
 * Draws a circle cut into pie segments of alternating colours and swaps the two colours on each
 * frame from its own thread. start launches the thread once. run sleeps frameDelay ms, flips phase
 * and repaints until stop clears thread.
 */
package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

class SpinnerCanvas extends Canvas implements Runnable {
  /**
   * Declared volatile so that the loop in run sees the null written by stop.
   */
  volatile Thread thread;
  int arcCount, arcStep;
  int frameDelay;
  boolean phase;

  public void start() {
    if (thread == null) {
      thread = new Thread(this);
      thread.start();
    }
  }

  public void paint(Graphics g) {
    Rectangle r = getBounds();

    int width = r.width - 1;
    int height = r.height - 1;

    g.setColor(Color.black);
    g.drawArc(0, 0, width, height, 0, 360);

    if (phase) {
      g.setColor(Color.blue);
    }
    else {
      g.setColor(Color.cyan);
    }

    for (int i = 0; i < arcCount; ++i) {
      // Even-numbered segments start at 2 * i * arcStep. With 45 degrees these are 0, 90, 180 and
      // 270, and the odd loop below fills 45, 135, 225 and 315.
      fillSegment(g, width, height, 2 * i * arcStep, arcStep);
    }

    if (phase) {
      g.setColor(Color.cyan);
    }
    else {
      g.setColor(Color.blue);
    }

    for (int i = 0; i < arcCount; ++i) {
      fillSegment(g, width, height, (2 * i + 1) * arcStep, arcStep);
    }
  }

  /**
   * The default AWT update clears the background first. Calling paint directly redraws over the
   * old frame.
   */
  public void update(Graphics g) {
    paint(g);
  }

  public SpinnerCanvas(int delay, int degrees) {
    arcStep = degrees;
    phase = true;
    // arcCount is the number of segments per colour. A step that does not divide 180 leaves an
    // unfilled gap, and a step of 0 throws ArithmeticException.
    arcCount = 360 / arcStep / 2;
    frameDelay = delay;
  }

  private void fillSegment(Graphics g, int width, int height, int start, int arc) {
    g.fillArc(0, 0, width, height, start, arc);

  }

  public void stop() {
    // The thread is not interrupted, so it exits only after its current sleep ends, up to
    // frameDelay ms later.
    thread = null;
  }

  public Dimension getPreferredSize() {
    return new Dimension(30, 30); // clients can override
  }

  public void run() {
    while (thread != null) {
      try {
        Thread.sleep(frameDelay);
      } catch (InterruptedException e) {
      }
      phase = !phase;

      // one could make the painting of the filled
      // arcs incremental rather than repainting
      // everything each time:
      repaint();
    }

    thread = null;
  }
}
