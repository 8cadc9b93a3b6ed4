/*
 * Shows a modal dialog with an animated spinner beside a word-wrapped message. The constructor
 * stores the text, lays out the spinner and label, packs, then resizes the dialog from the
 * message's font metrics and centres it on the screen. focusGained reruns the same sizing. The
 * spinner's animation thread is started during layout and is stopped only from finalize.
 */
package oracle.security.admin.util;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A message box which informs users about the progress of the system
 */

public class AdminBusyMessageBox extends Dialog implements ActionListener,
                                                           FocusListener {
  private String message;
  private SpinnerCanvas spinner;

  // =========================================================================
  // PRIVATE METHODS:-
  // =========================================================================

  /** This method places the compenents on the GUI under the layout manager */

  private void layoutComponents() {
    // set the layout manager
    setLayout(new GridBagLayout());

    // A 300 ms frame delay and 45-degree segments give 360 / 45 / 2 = 4 segments of each colour,
    // and the two colours swap every 300 ms.
    spinner = new SpinnerCanvas(300, 45);
    spinner.start();

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(10, 10, 10, 10);
    ((GridBagLayout) getLayout()).setConstraints(spinner, gbc);
    add(spinner);

    MultiLineLabel messageLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
    gbc = new GridBagConstraints();
    // REMAINDER ends the row at the label, so the label sits to the right of the spinner and takes
    // all spare space through its weights.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(15, 5, 5, 10);
    ((GridBagLayout) getLayout()).setConstraints(messageLabel, gbc);
    add(messageLabel);
  }

  // =========================================================================
  // PUBLIC METHODS:-
  // =========================================================================

  public AdminBusyMessageBox(Frame parent, String title, String text) {
    super(parent, title, true);
    addFocusListener(this);
    message = text;

    // message must be assigned first because the label is built from it here.
    layoutComponents();
    pack();
    // The size chosen by pack is replaced here with one derived from the message width.
    sizeToMessage();
    centerDialog(true);
    setResizable(true);
  }

  public AdminBusyMessageBox(Frame parent, String title, String text, int style) {
    this(parent, title, text);
  }

  public void finalize() {
    if (spinner != null) {
      spinner.stop();
    }
  }

  // =========================================================================
  // PRIVATE METHODS:-
  // =========================================================================

  private void centerDialog(boolean centerOnScreen) {
    Rectangle rect = getBounds();

    if (centerOnScreen) {
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      setLocation(screenSize.width/2 - rect.width/2,
                  screenSize.height/2 - rect.height/2);
    }
    else {
      // This branch uses only the parent's width and height, not its position.
      setLocation(getParent().getBounds().width/2 - rect.width/2,
                  getParent().getBounds().height/2 - rect.height/2);
    }
  }

  public void actionPerformed(ActionEvent ev) {
  }

  public void focusGained(FocusEvent e) {
    sizeToMessage();
  }

  public void focusLost(FocusEvent e) {
  }

  protected void sizeToMessage() {
    FontMetrics fm = getFontMetrics(getFont());

    int width = fm.stringWidth(message);

    int height = fm.getHeight();

    // A 400-pixel-wide message in a 16-pixel-high font gives sqrt(6400) / 2 = 40, so the dialog
    // becomes 2 * 40 + 200 = 280 wide and 40 + 75 = 115 high.
    int extra = (int)(Math.sqrt(width*height)/2);
    setSize(2 * extra + 200, extra + 75);
  }
}
