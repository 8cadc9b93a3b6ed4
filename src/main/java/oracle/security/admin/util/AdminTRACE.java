package oracle.security.admin.util;

/**
 * Trace output of the administration tools. The trace level is read once from the
 * system property <code>oracle.security.admin.trace</code>; at level 0 nothing is printed.
 */
public class AdminTRACE
{
  /**
   * Read once when the class loads, so setting the property later has no effect. A missing or
   * non-numeric value gives 0.
   */
  private static int level = Integer.getInteger("oracle.security.admin.trace", 0).intValue();

  /**
   * Returns the trace level.
   */
  public static int getLevel()
  {
    return level;
  }

  /**
   * Prints a trace line when tracing is on.
   */
  public static void trace(String s)
  {
    // Any positive level prints everything; no higher level prints more.
    if (level > 0)
      System.err.println(s);
  }
}
