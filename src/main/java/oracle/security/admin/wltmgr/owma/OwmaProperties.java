package oracle.security.admin.wltmgr.owma;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import oracle.security.admin.util.AdminTRACE;

/**
 * Settings of the Wallet Manager kept from one run to the next, such as the
 * directory server and its ports, in the file .owm.properties of the user's
 * home directory.
 */
public class OwmaProperties
{
  private static File file = new File(System.getProperty("user.home"), ".owm.properties");
  private static Properties properties = null;

  private static Properties load()
  {
    if (properties == null)
    {
      properties = new Properties();
      try (FileInputStream in = new FileInputStream(file))
      {
        properties.load(in);
      }
      catch (IOException e)
      {
        AdminTRACE.trace("OwmaProperties: no settings read from " + file);
      }
    }
    return properties;
  }

  public static String getProperty(String key)
  {
    return load().getProperty(key);
  }

  /**
   * Set a setting; null removes it.
   */
  public static void setProperty(String key, String value)
  {
    if (value == null)
      load().remove(key);
    else
      load().setProperty(key, value);
  }

  /**
   * Write the settings to the file.
   */
  public static void store()
  {
    try (FileOutputStream out = new FileOutputStream(file))
    {
      load().store(out, "Oracle Wallet Manager");
    }
    catch (IOException e)
    {
      AdminTRACE.trace("OwmaProperties: cannot write " + file + ": " + e);
    }
  }
}
