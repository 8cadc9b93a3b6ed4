// Stand-in for Oracle EWT's oracle.ewt.header.Header, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.header;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;

/** A row of column titles. */
public class Header extends EwtContainer {
    public Header(OneDDataSource items, boolean horizontal) {
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        for (int i = 0; i < items.getItemCount(); i++) {
            JLabel title = new JLabel(String.valueOf(items.getData(i)));
            title.setBorder(BorderFactory.createEtchedBorder());
            add(title);
        }
    }

    public void setItemSize(int index, int size) {
        getComponent(index).setPreferredSize(new Dimension(size, getComponent(index).getPreferredSize().height));
        revalidate();
    }

    /** Titles are never moved or resized by the user here. */
    public void setItemMovable(int index, boolean movable) {
    }

    public void setItemResizable(int index, boolean resizable) {
    }
}
