// Stand-in for Oracle EWT's oracle.ewt.lwAWT.LWList, written from this project's calls on Swing/AWT; not Oracle's code.
package oracle.ewt.lwAWT;

import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

/** A single-selection list: a selection is an item event, a double click an action event. */
public class LWList extends JList<String> implements ItemSelectable {
    private final DefaultListModel<String> items = new DefaultListModel<>();
    private boolean selecting;

    public LWList(int rows) {
        setModel(items);
        setVisibleRowCount(Math.max(rows, 1));
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && getSelectedIndex() >= 0 && !selecting)
                for (ItemListener l : listenerList.getListeners(ItemListener.class))
                    l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                                     getSelectedValue(), ItemEvent.SELECTED));
        });
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && getSelectedIndex() >= 0)
                    for (ActionListener l : listenerList.getListeners(ActionListener.class))
                        l.actionPerformed(new ActionEvent(LWList.this, ActionEvent.ACTION_PERFORMED,
                                                          getSelectedValue()));
            }
        });
    }

    public void addItem(String item) {
        items.addElement(item);
    }

    /** Selects without an item event, as AWT's List does. */
    public void select(int index) {
        selecting = true;
        setSelectedIndex(index);
        selecting = false;
    }

    public String getSelectedItem() {
        return getSelectedValue();
    }

    public Object[] getSelectedObjects() {
        return getSelectedValuesList().toArray();
    }

    public void addActionListener(ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }

    public void addItemListener(ItemListener l) {
        listenerList.add(ItemListener.class, l);
    }

    public void removeItemListener(ItemListener l) {
        listenerList.remove(ItemListener.class, l);
    }
}
