// Stand-in for Oracle EWT's oracle.ewt.lwAWT.LWCheckboxGroup, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

/** Makes its check boxes radio buttons: one of them is on. */
public class LWCheckboxGroup extends ButtonGroup {
}
