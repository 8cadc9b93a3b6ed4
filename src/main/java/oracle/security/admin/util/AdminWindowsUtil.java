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
   * Set the cursor of a component: 3 waits, 0 is the default cursor.
   */
  public static void setCursor(int cursor, Component c)
  {
    c.setCursor(Cursor.getPredefinedCursor(cursor));
  }

  /**
   * Same as setCursor.
   */
  public static void m(int cursor, Component c)
  {
    setCursor(cursor, c);
  }

  /**
   * Returns the frame the component is in, or null.
   */
  public static Frame f(Component c)
  {
    while (c != null && !(c instanceof Frame))
      c = c.getParent();
    return (Frame)c;
  }
}
