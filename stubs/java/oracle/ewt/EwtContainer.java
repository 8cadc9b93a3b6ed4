// Stand-in for Oracle EWT's oracle.ewt.EwtContainer, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt;

public class EwtContainer extends EwtComponent {
}
