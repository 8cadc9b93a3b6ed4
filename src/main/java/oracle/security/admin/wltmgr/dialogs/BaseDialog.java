package oracle.security.admin.wltmgr.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.security.admin.util.ButtonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Modal dialog of the Wallet Manager: the content a subclass builds, above a
 * row of OK and Cancel buttons. The content is built in the constructor by
 * createContentPanel(), so setters work right after new.
 * isCancelled() tells how the latest showing ended.
 */
public class BaseDialog extends JDialog implements ActionListener, WindowListener
{
    // Scratch texts of the subclasses
    protected String message;
    protected String messageText;

    // The Wallet Manager messages
    protected MessageBundle messages = new MessageBundle("Owm");

    protected BufferedFrame frame;
    protected ButtonPanel buttonPanel = new ButtonPanel();
    protected PushButton okButton;
    protected PushButton cancelButton;

    /**
     * This is true until OK is chosen, and show() resets it. A dialog closed by its close box,
     * which only hides it, therefore counts as cancelled.
     */
    private boolean cancelled = true;

    // Key presses in the active dialog go to keyPressed
    private KeyEventDispatcher keys = new KeyEventDispatcher()
    {
        // Only KEY_PRESSED events reach keyPressed. Returning false lets every event go on to the
        // focused component as usual.
        public boolean dispatchKeyEvent(KeyEvent e)
        {
            if (e.getID() == KeyEvent.KEY_PRESSED)
                keyPressed(e);
            return false;
        }
    };

    public BaseDialog(BufferedFrame parent, String title)
    {
        // The dialog is modal, so show() blocks until the dialog is hidden.
        super(parent, title, true);
        frame = parent;
        messages.setPackage("oracle.security.resources");

        okButton = buttonPanel.addButton(messages.getMessage("1001", false));
        okButton.addActionListener(this);
        cancelButton = buttonPanel.addButton(messages.getMessage("1002", false));
        cancelButton.addActionListener(this);
        // Enter presses OK, which then goes through actionPerformed like a click.
        getRootPane().setDefaultButton(okButton);
        // On Escape the event's source is the root pane, not a button, so actionPerformed also
        // checks the "cancel" command.
        getRootPane().registerKeyboardAction(this, "cancel",
            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
            JComponent.WHEN_IN_FOCUSED_WINDOW);

        // This runs before the subclass constructor body and before the subclass's field
        // initializers. Fields it sets must have no initializers, and setters may be used right
        // after new.
        EwtContainer content = createContentPanel();
        getContentPane().setLayout(new BorderLayout());
        if (content != null)
            getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(getPanel(), BorderLayout.SOUTH);

        // At least the size the content needs
        Dimension size = getSize();
        // The size a subclass set is kept where it is larger. For example, a set 500x200 with a
        // preferred 520x180 gives 520x200.
        Dimension needed = getPreferredSize();
        setSize(Math.max(size.width, needed.width),
                Math.max(size.height, needed.height));
        // Placed after sizing so the final size is centred on the parent.
        setLocationRelativeTo(parent);

        addWindowListener(this);
        // The dispatcher is registered only while this dialog is active, so key presses in other
        // windows never reach keyPressed.
        addWindowListener(new WindowAdapter()
        {
            public void windowActivated(WindowEvent e)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager()
                    .addKeyEventDispatcher(keys);
            }

            public void windowDeactivated(WindowEvent e)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager()
                    .removeKeyEventDispatcher(keys);
            }
        });
    }

    protected EwtContainer createContentPanel()
    {
        return null;
    }

    /**
     * The row of buttons under the content.
     */
    protected EwtContainer getPanel()
    {
        return buttonPanel;
    }

    /**
     * Shows the dialog and waits until it is closed.
     */
    public void show()
    {
        // Reset before blocking, so an OK from an earlier showing does not carry over.
        cancelled = true;
        super.show();
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    /**
     * Closes the dialog as accepted.
     */
    protected void performOk()
    {
        // The flag is set before hiding, because hiding lets the modal show() return and the
        // caller then reads isCancelled().
        cancelled = false;
        setVisible(false);
    }

    /**
     * OK accepts, Cancel (or Escape) closes the dialog as cancelled.
     */
    public void actionPerformed(ActionEvent e)
    {
        // The source is checked first. The Escape action has no button source and is recognised by
        // its command string.
        if (e.getSource() == okButton)
            performOk();
        else if (e.getSource() == cancelButton || "cancel".equals(e.getActionCommand()))
        {
            cancelled = true;
            setVisible(false);
        }
    }

    /**
     * A panel for rows added with addRow and addLine.
     */
    protected EwtContainer createRowPanel()
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        return panel;
    }

    /**
     * Adds a row to a panel of createRowPanel: the label, then the field
     * over the rest of the row.
     */
    protected void addRow(EwtContainer panel, String text, Component field)
    {
        LWLabel rowLabel = new LWLabel(text);
        GridBagConstraints cnst = new GridBagConstraints();
        cnst.anchor = GridBagConstraints.WEST;
        cnst.insets = new Insets(5, 20, 5, 5);
        panel.add(rowLabel, cnst);
        // This ties the label to the field for assistive technologies.
        rowLabel.setLabelFor(field);

        cnst = new GridBagConstraints();
        // Only the field takes spare width, so labels keep their own width.
        cnst.weightx = 1.0;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER ends the row, so the next addRow or addLine starts a new row.
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        cnst.insets = new Insets(5, 5, 5, 20);
        panel.add(field, cnst);
    }

    /**
     * Adds a component over a whole row of a panel of createRowPanel.
     */
    protected void addLine(EwtContainer panel, Component line)
    {
        GridBagConstraints cnst = new GridBagConstraints();
        cnst.weightx = 1.0;
        cnst.fill = GridBagConstraints.HORIZONTAL;
        // The component spans the whole row and also ends it.
        cnst.gridwidth = GridBagConstraints.REMAINDER;
        cnst.insets = new Insets(10, 20, 10, 20);
        panel.add(line, cnst);
    }

    protected PushButton createPushButton()
    {
        return new PushButton();
    }

    /**
     * The message of the dialog, told to assistive technologies when the
     * dialog is shown; the content shows it already.
     */
    public void setDialogMessage(String text)
    {
        // This sets only the accessible description; nothing visible changes.
        getAccessibleContext().setAccessibleDescription(text);
    }

    /**
     * This is a hook for subclasses. It is called for every key press while the dialog is active,
     * and the key still reaches its component.
     */
    public void keyPressed(KeyEvent e)
    {
    }

    /**
     * Subclasses override this to set the first focus.
     */
    public void windowOpened(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }
}
