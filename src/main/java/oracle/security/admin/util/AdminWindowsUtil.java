package oracle.security.admin.util;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;

/**
 * Window helpers of the administration tools.
 */
public class AdminWindowsUtil
{
  /**
   * Set the cursor of a component to one of the predefined Cursor types.
   */
  public static void setCursor(int cursor, Component c)
  {
    c.setCursor(Cursor.getPredefinedCursor(cursor));
  }

  /**
   * Returns the frame the component is in, or null.
   */
  public static Frame getFrame(Component c)
  {
    // Walks up the parent chain. A null component, or one in no frame, gives null.
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    // The cast is safe because the loop only stops on null or on a Frame.
    return (Frame)c;
  }
}
