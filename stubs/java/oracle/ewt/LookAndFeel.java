// Stand-in for Oracle EWT's oracle.ewt.LookAndFeel, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt;

public class LookAndFeel {
    public static final Object DARK_LOOK = "DarkLook";
    public static final Object LIGHT_LOOK = "LightLook";
}
