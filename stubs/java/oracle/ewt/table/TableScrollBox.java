// Stand-in for Oracle EWT's oracle.ewt.table.TableScrollBox, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.table;

import javax.swing.JScrollPane;

/** The table's grid and titles, with scroll bars as needed. */
public class TableScrollBox extends JScrollPane {
    public TableScrollBox(SpreadTable table, int verticalPolicy, int horizontalPolicy) {
        super(table.getGrid());
    }
}
