// Stand-in for Oracle EWT's oracle.ewt.grid.ComplexAppearanceManager, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.grid;

import java.util.HashMap;
import java.util.Map;

/** The look of each column of a grid. */
public class ComplexAppearanceManager {
    private final Map<Integer, ColumnAppearance> columns = new HashMap<>();

    public ColumnAppearance getColumnAppearance(int column) {
        return columns.computeIfAbsent(column, c -> new ColumnAppearance());
    }

    public static class ColumnAppearance {
        int justify = 1;

        /** 1 left, 2 right, 3 centre. */
        public void setHorizontalJustify(int justify) {
            this.justify = justify;
        }
    }
}
