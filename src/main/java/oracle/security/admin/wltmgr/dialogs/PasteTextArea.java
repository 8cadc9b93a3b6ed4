package oracle.security.admin.wltmgr.dialogs;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.TextEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.ClipboardProxy;

/**
 * PasteTextArea allows you to paste text from the system clipboard
 * into the TextArea widget.
 */
public class PasteTextArea extends LWTextArea {

  /**
   * Prefers the string flavor. It falls back to plain-text bytes decoded as ISO-8859-1, and throws
   * when neither flavor is offered.
   */
  private String transferableToString(Transferable tr)
    throws UnsupportedFlavorException, IOException {
      String outStr = null;
      boolean contentIsText;

      // a NullPointerException here is treated as plain string content
      try {
        contentIsText = tr.isDataFlavorSupported(DataFlavor.stringFlavor);
      }
      catch (NullPointerException e) {
        // getTransferData then decides whether the content really is a string.
        contentIsText = true;
      }

      if (contentIsText) {
        outStr = (String)tr.getTransferData(DataFlavor.stringFlavor);
      }
      else if (tr.isDataFlavorSupported(DataFlavor.plainTextFlavor)) {
        byte[] bytes = (byte[])tr.getTransferData(DataFlavor.plainTextFlavor);
        try {
          // "8859_1" maps each byte to one char. For example, byte 0xE9 becomes U+00E9.
          outStr = new String(bytes, 0, bytes.length, "8859_1");
        }
        catch (UnsupportedEncodingException e) {
          // unsupported encoding, let it be null.
          outStr = null;
        }
      }
      else {
        throw new UnsupportedFlavorException(DataFlavor.stringFlavor);
      }

      return outStr;
  }

  public PasteTextArea(String str) {
    super(str);
  }

  public PasteTextArea() {
    super();
  }

  public PasteTextArea(String str, int row, int col) {
    super(str, row, col);
  }

  /**
   * pastes from clipboard into the text area
   */
  public void paste() {
    Transferable contents = ClipboardProxy.getSystemClipboard().getContents(this);

    // Nothing to paste
    if (contents == null) {
      return;
    }

    if (! isOKToPaste(contents)) {
      return;
    }
   
    try {
      // Replace the selection with the String
      synchronized(this) {
        // With no selection, start equals end, so the text is inserted at the caret.
        int start = this.getSelectionStart();
        int end = this.getSelectionEnd();
        replaceRange(transferableToString(contents), start, end);
      }

      // Notify listeners of a text-value change
      this.repaint();
      // Dispatched explicitly so that text listeners see the paste as a value change.
      this.processEvent(new TextEvent(this,
                                      TextEvent.TEXT_VALUE_CHANGED));
    }
    catch (UnsupportedFlavorException ex) {
    }
    catch (IOException ex) {
    }
  }

  /**
   * A NullPointerException from the inherited check is treated as permission to paste.
   */
  public boolean isOKToPaste(Transferable contents) {
    try {
      return(super.isOKToPaste(contents));
    } catch (NullPointerException npe) {
      return true;
    }
  }

}
