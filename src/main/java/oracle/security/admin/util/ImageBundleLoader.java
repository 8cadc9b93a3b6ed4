package oracle.security.admin.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * <p>ImageBundleLoader is an image loader from an image bundle file. 
 * The image bundle is a java properties file with an ending class name of 
 * "Img".  The images within the filme maybe of type gif or jpeg.</p>
 * @see oracle.sysman.emSDK.client.appContainer.ImageLoader
 */
public class ImageBundleLoader {
    private ResourceBundle bundle;
    private Locale locale;
    private String baseName;
    private String bundleName = "oracle.security.resources";
    
    /**
     * Shared by all instances and keyed by baseName, then by image key. Locale and bundleName are
     * not part of the key, so loaders with the same baseName share images.
     */
    private static Hashtable imageCache = new Hashtable();
    private static int cacheCapacity = 100;
    private ImageLoader imageLoader;
    
    /**
     * Constructor with a specific Locale and an image resource bundle base name
     */
    public ImageBundleLoader(Locale locale, String base) {
         // set the locale to default locale. if one is passed in then use it.
        this.locale = Locale.getDefault(); 
             
        // A null locale falls back to the default locale.
        if (locale != null) {
            this.locale = locale;
        }
        this.baseName = base;
    }

    /**
     * Constructor with default Locale and a specific image resource bundle name
     */
    public ImageBundleLoader(String base) {
         // use default locale
        this(Locale.getDefault(), base);
    }

   /**
    * Constructor with a specific ImageLoader, Locale and an image resource 
    * bundle base name
    */
    public ImageBundleLoader(ImageLoader loader, Locale locale, String base) {
        // set the locale to default locale. if one is passed in then use it.
        this.locale = Locale.getDefault(); 
        this.imageLoader = loader;
             
        if (locale != null) {
            this.locale = locale;
        }
        this.baseName = base;
    }

    /**
     * Constructor with a specific ImageLoader, default Locale and an image
     * resource bundle base name
     */
    public ImageBundleLoader(ImageLoader loader, String base) {
        this(loader, Locale.getDefault(), base);
    }
    
    /**
     * Constructor with a specific ImageLoader, Locale and an image resource bundle 
     * base name and the image resource bundle package name
     */
    public ImageBundleLoader(ImageLoader loader, Locale locale, String base, String name) {
        this(loader, locale, base);
        // Loads the bundle at once, so a missing bundle throws MissingResourceException from this
        // constructor.
        setBundleName(name);
    }
    
    private void cacheImage(String imgKey, Image image) {
        Hashtable cache = (Hashtable)imageCache.get(baseName);
        if (cache == null) {
            cache = new Hashtable();
            imageCache.put(baseName, cache);
        }
        cache.put(imgKey, image);
    }
    
    /**
     * This method loads an image resource from the class path
     */     
    public Image loadImageResource(String imageName) {
        return ImageUtils.getImageResource(getClass(), imageName);
    }
    
    /**
     * Returns the image resource bundle name
     */
    public synchronized String getBundleName() {
        return bundleName;
    }
    
    /**
     * Returns null when either the key or the whole bundle is missing.
     */
    public String getString(String imgKey) {
        try {
            
             loadBundle(false);
             return bundle.getString(imgKey);
  
        } catch (MissingResourceException me) {  // just pass back a null value if the resource doesnt exist in the bundle
            // means key wasnt found.. return null string
            
        }
        return null;
        }
    
    /**
     * gets an image resource based on a key. looks up the key in the properties
     * stored from the image resource bundle file and loads the image based on the
     * resource filepath
     */
    public Image getImage(String imgKey) {
        // A cache hit skips bundle loading entirely.
        Image retimage = getCachedImage(imgKey);
        if (retimage != null) return retimage;

        
        String filename;
        try {
            
             loadBundle(false);
             filename = bundle.getString(imgKey);
  
        } catch (MissingResourceException me) {  // just pass back a null value if the resource doesnt exist in the bundle
            return null;
        }
        retimage = loadImageResource(filename);
        // Failed loads are not cached, so they are retried on the next call.
        if (retimage!=null) { // only cache avaialble images
            cacheImage(imgKey, retimage);
        }
        return retimage;
    }
    
    /**
     * Loads e.g. "oracle.security.resources.FooImg" for baseName "Foo". The bundle is loaded once
     * unless a reload is forced.
     */
    private void loadBundle(boolean bNewBundle) {
        if ( (bundle==null)||(bNewBundle) )
            bundle = ResourceBundle.getBundle(bundleName+"."+baseName+"Img", locale);
 
    }
    
    private Image getCachedImage(String imgKey) {
        Image cachedImage = null;
        Hashtable cache = (Hashtable)imageCache.get(baseName);
        if (cache!=null) {
            cachedImage = (Image)cache.get(imgKey);
        }
        return cachedImage;
    }

    /**
     * Sets the image resource bundle package name
     */
    public synchronized void setBundleName(String name) 
    throws MissingResourceException{
        
        bundleName = name;
        loadBundle(true);

    }
    
}
