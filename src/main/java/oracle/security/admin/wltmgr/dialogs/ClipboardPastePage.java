/*
 * BaseDialog that collects free text in a monospaced, scrollable area under a label, with callers
 * reading the result through getText. createContentPanel builds the label and a PasteTextArea
 * inside a ScrollBox. Actions from copyButton append the system clipboard's string content through
 * pasteFromClipboard, and all other actions go to BaseDialog.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * BaseDialog with a text area that text can be pasted into from the clipboard
 */
public class ClipboardPastePage extends BaseDialog
  implements ClipboardOwner
{
  private LWTextArea textArea;
  private oracle.ewt.lwAWT.LWLabel  label;
  private oracle.ewt.scrolling.scrollBox.ScrollBox scrollBox;
  private BufferedFrame frame;
  private PushButton copyButton;
  private oracle.ewt.EwtContainer container;


  /**
   * Fetched once, when the instance is constructed, through the component toolkit;
   * pasteFromClipboard reads from it.
   */
  private Clipboard clipboard = getToolkit().getSystemClipboard();

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == copyButton)
    {
      pasteFromClipboard();
    }
    else
    {
      super.actionPerformed(evt);
    }
  }

  /**
   * text in the textarea
   */
  public String getText()
  {
    return textArea.getText();
  }

  public ClipboardPastePage(BufferedFrame frame,
    String dialogTitle)
  {
    super(frame, dialogTitle);
    this.frame = frame;
  }

  /**
   * appends the clipboard text to the text area
   */
  protected void pasteFromClipboard()
  {
    // Passes this dialog as the requestor. A null result means there is nothing to paste, and the
    // call returns without change.
    Transferable contents = clipboard.getContents(this);
    if (contents != null)
    {
      try
      {
        // Takes only string content. Unsupported formats and read errors are swallowed, so the
        // text area is left unchanged.
        String data =
          (String)contents.getTransferData(DataFlavor.stringFlavor);
        // Appends at the end of the existing text rather than replacing a selection.
        textArea.append(data);
      }
      catch (Exception e)
      {
      }
    }
  }

   protected oracle.ewt.EwtContainer getPanel()
   { return(super.getPanel()); }

   /**
    * Puts keyboard focus in the text area each time the window becomes active.
    */
   public void windowActivated(WindowEvent evt)
   {
      textArea.requestFocus();
   }

   /**
    * Required by ClipboardOwner; this class never places content on the clipboard, so there is
    * nothing to release.
    */
   public void lostOwnership(Clipboard cb, Transferable t)
   { }

  protected oracle.ewt.EwtContainer createContentPanel()
  {
    // Sizes the dialog to 400 by 300 before the content is built.
    setSize(400, 300);

    oracle.ewt.EwtContainer dialog = new oracle.ewt.EwtContainer();
    dialog.setLayout(new java.awt.GridBagLayout());

    messageText = messages.getMessage("1054", false);
    label = new oracle.ewt.lwAWT.LWLabel(messageText);
    java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
    gbc.gridwidth  = java.awt.GridBagConstraints.REMAINDER;
    gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.fill   = java.awt.GridBagConstraints.HORIZONTAL;  
    gbc.insets = new java.awt.Insets(15, 15, 5, 15);
    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(label, gbc);
    dialog.add(label);

    // PasteTextArea also handles its own paste, which replaces the current selection rather than
    // appending.
    textArea = new PasteTextArea();
    textArea.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));

    scrollBox = new oracle.ewt.scrolling.scrollBox.ScrollBox(textArea, 0, 0);
    gbc = new java.awt.GridBagConstraints();
    gbc.weightx = 1.0;
    // weighty 1.0 with BOTH lets the scrolled area take all spare space, while the label row keeps
    // its natural height.
    gbc.weighty = 1.0;
    gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gbc.gridwidth  = java.awt.GridBagConstraints.REMAINDER;
    gbc.fill   = java.awt.GridBagConstraints.BOTH;  
    gbc.insets = new java.awt.Insets(0, 15, 5, 15);
    ((java.awt.GridBagLayout)dialog.getLayout()).setConstraints(scrollBox, gbc);
    dialog.add(scrollBox);
    // Ties the label to the text area for focus and accessibility.
    label.setLabelFor(textArea); 

    return dialog;
  }
}
