package oracle.security.admin.wltmgr.owma;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.security.admin.util.ImageBundleLoader;
import oracle.security.admin.util.SplashManager;
import oracle.security.wallet.NZNative;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The Asymmetric version of the OwmApp application.
 */
public class OwmaApp extends WebApplication {

  // a message bundle that automatically handles
  // localization
  /**
   * Message bundle.
   */
  protected static MessageBundle messages = new MessageBundle("Owm");

  private ImageBundleLoader imageLoader;

  /**
   * Static and only set by initSplash(), which init() calls, so start() and hideSplash() need
   * init() to have run first.
   */
  private static SplashManager splash = null;

  CommandContext context;

  /**
   * Starts the Wallet Manager.
   */
  public static void main(String[] args) {
    OwmaApp app = new OwmaApp();
    // init() must come before start(): start() uses the splash created in init().
    app.init();
    app.start();
  }

  /**
   * Starts the app container, focuses to splash screen and wait 5 seconds.
   */
  public void start() {
    splash.focusSplash();
    try {
      // Blocks the calling thread for 5000 ms (5 seconds) while the splash shows. Any exception,
      // including an interrupt, is ignored, and the app goes on to start.
      Thread.currentThread().sleep(5000);
    }
    catch( Exception ex ) {}
    // The splash is hidden before super.start(), so the container starts only after the splash is
    // gone.
    hideSplash();
    super.start();
  }

  /**
   * Initialize the app component.
   */
  public void init() {
    super.init();

    setFrameSize(750, 600);              // size the frame
    // Runs after setFrameSize so centering uses the 750x600 size, not the frame's earlier size.
    centerWindow(getFrame());
    messages.setPackage("oracle.security.resources");
    // Must be created before initSplash() and the icon lookups below, which all read images
    // through it.
    imageLoader = new ImageBundleLoader("Owm");  // load the images from the standard location

    initSplash();                        // initialize and open a loading splash screen


    // Picks the context by platform. This object is later registered as the application component,
    // so it receives the menu commands.
    if( NZNative.isWindows ) {
      context = new WindowsWalletComponent(this);
    }
    else {
      context = new CommandContext(this);
    }


    // Set frame icon
    Image frameImage = imageLoader.getImage("1003");
    if( frameImage != null )
      (this.getFrame()).setIconImage(frameImage);

    // Set branding image
    Image brandingImage = imageLoader.getImage("1002");
    if( brandingImage != null )
      this.addTitleAreaImage(brandingImage);

    // the name of the application used in the window title bar
    // to help identify this application from other windows
    setApplicationName(messages.getMessage("1586", false));

    // set the initial text to be displayed in the application status bar
    showStatus(messages.getMessage("1587", false));

    // add the lowest level application component
    addApplicationComponent(context);            // wires commands from my menubar

    // remove the first menu from the menu bar and
    // the third entry of the help menu
    getMenuBar().getContent().remove(0);
    // Both removals are by position, so they depend on the container's default menu layout. After
    // the first removal, index 0 is the menu that RegistryAwareWalletComponent reads as the wallet
    // menu.
    getHelpMenu().getSubMenu().getContent().remove(2);
  }

  /**
   * Centers the window on the screen.
   */
  public void centerWindow(Window w) {
    Dimension aDim = Toolkit.getDefaultToolkit().getScreenSize();
    // With a 1920x1080 screen and a 750x600 window, x = 960 - 375 = 585 and y = 540 - 300 = 240. A
    // window larger than the screen gets negative coordinates.
    int x = (aDim.width / 2) - (w.getSize().width / 2);
    int y = (aDim.height / 2) - (w.getSize().height / 2);
    w.setBounds(x, y, w.getSize().width, w.getSize().height);
    w.setLocation(new Point(x, y));
  }

  /**
   * Initializes the splash screen.
   */
  private void initSplash() {
    splash = new SplashManager(this.getFrame());
    Image bodyImage = imageLoader.getImage("1001");
    Image logoImage = imageLoader.getImage("1025");
    String msg = messages.getMessage("1586", false);
    splash.startSplash(bodyImage, logoImage, msg, messages.getMessage("1669", false), messages.getMessage("1670", false), 100);
  }

  /**
   * Returns the current menubar.
   */
  public LWMenuBar getAppMenuBar() {
    return getMenuBar();
  }

  /**
   * Hides the splash screen.
   */
  private void hideSplash() {
    splash.hideSplash();
  }
}
