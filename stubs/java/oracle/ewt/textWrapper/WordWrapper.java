// Stand-in for Oracle EWT's oracle.ewt.textWrapper.WordWrapper, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.textWrapper;

/** Breaks lines between words. */
public class WordWrapper extends TextWrapper {
    public static TextWrapper getTextWrapper() {
        return new WordWrapper();
    }
}
