/*
 * Lays out push buttons in a single row inside an inner container, right-aligned by default with
 * SpacedRowLayout, and frames the row with either a separator border or a plain margin.
 */
package oracle.security.admin.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;

/**
 * Row of buttons, optionally with a separator line above it.
 */
public class ButtonPanel extends EwtContainer {


    private MarginBorder marginBorder = new MarginBorder(5, 0, 5, 0);
    private boolean separated = true;
    private SeparatorBorder separatorBorder = new SeparatorBorder(2, InsetSeparatorPainter.getSeparatorPainter(), 0, marginBorder);
    private int alignment = SpacedRowLayout.ALIGN_RIGHT;
    private EwtContainer innerPanel = new EwtContainer();

    public PushButton addButton(String label) {
    PushButton button = new PushButton(label);
    add(button);
    return button;
    }

    /**
     * Redirects single-argument adds, including addButton, to the inner row; the constructor's
     * two-argument add is not overridden and places the inner row itself in this container.
     */
    public Component add(Component component) {
    return innerPanel.add(component);
    }

    public ButtonPanel() {
    innerPanel.setLayout(new SpacedRowLayout(this.alignment, SpacedRowLayout.ALIGN_CENTER));
    setSeparated(true);
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, innerPanel);
    }

    public void removeAll(){
    innerPanel.removeAll();
    }

    public void setSeparated(boolean separated) {
    this.separated = separated;

    if (this.separated) {
        setBorder(this.separatorBorder);
    } else {
        setBorder(this.marginBorder);
    }
    }

    public int getAlignment() {
    return this.alignment;
    }

    /**
     * Installs a fresh layout rather than changing the old one, keeping vertical centering and the
     * default gap.
     */
    public void setAlignment(int alignment) {
    this.alignment = alignment;
    innerPanel.setLayout(new SpacedRowLayout(this.alignment, SpacedRowLayout.ALIGN_CENTER));
    }
}
