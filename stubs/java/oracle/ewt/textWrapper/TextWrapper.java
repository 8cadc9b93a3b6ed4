// Stand-in for Oracle EWT's oracle.ewt.textWrapper.TextWrapper, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.textWrapper;

/** How a multi-line label breaks its lines. */
public class TextWrapper {
}
