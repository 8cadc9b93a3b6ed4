package oracle.security.admin.wltmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Answers the modal dialogs of the Wallet Manager from the test thread as a
 * user would: the command runs on the event thread (start), the test waits for
 * the dialog it shows, fills its fields and presses a button (answer), then
 * waits for the command to end (finish).
 */
public class DialogDriver
{
    private static final long TIMEOUT = 20000;

    /** Runs a command on the event thread; finish waits for its end. */
    public static FutureTask<Void> start(Runnable command)
    {
        FutureTask<Void> task = new FutureTask<Void>(command, null);
        SwingUtilities.invokeLater(task);
        return task;
    }

    public static void finish(FutureTask<Void> task) throws Exception
    {
        task.get(TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /** Hides every showing dialog, e.g. those a failed test left open. */
    public static void closeAll() throws Exception
    {
        for (int i = 0; i < 10; i++)
        {
            onEdt(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof Dialog && w.isShowing())
                        w.setVisible(false);
            });
            Thread.sleep(100);
        }
    }

    /** The showing dialog of that title (null: untitled), once it shows. */
    public static Dialog waitFor(String title) throws Exception
    {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end)
        {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && Objects.equals(title, ((Dialog) w).getTitle()))
                    return (Dialog) w;
            Thread.sleep(50);
        }
        String showing = "";
        for (Window w : Window.getWindows())
            if (w instanceof Dialog && w.isShowing())
                showing += " \"" + ((Dialog) w).getTitle() + "\"";
        throw new AssertionError("no dialog \"" + title + "\" shows, only" + showing);
    }

    /**
     * Fills the editable text fields of the dialog, top to bottom, with the
     * values (null leaves a field as it is), then presses the button.
     */
    public static Dialog answer(String title, String button, String... values) throws Exception
    {
        Dialog d = waitFor(title);
        List<JTextComponent> fields = new ArrayList<JTextComponent>();
        collect(d, fields);
        onEdt(() -> {
            for (int i = 0; i < values.length; i++)
                if (values[i] != null)
                    fields.get(i).setText(values[i]);
        });
        press(d, button);
        return d;
    }

    /**
     * Presses the button of the message box (an Alert) of that title; returns
     * the message it showed.
     */
    public static String answerAlert(String title, String button) throws Exception
    {
        Dialog d = waitFor(title);
        String message = String.valueOf(find(d, JOptionPane.class).getMessage());
        press(d, button);
        return message;
    }

    /** Clicks the button (or radio button) with that text, once it shows. */
    public static void press(Container c, String text) throws Exception
    {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end)
        {
            AbstractButton b = button(c, text);
            if (b != null && b.isShowing())
            {
                onEdt(b::doClick);
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no button \"" + text + "\"");
    }

    /** Selects the tree item of that selection type (e.g. "CERT0", "TC:3"). */
    public static void select(JTree tree, String type) throws Exception
    {
        onEdt(() -> {
            Enumeration<?> e = ((DefaultMutableTreeNode) tree.getModel().getRoot())
                .breadthFirstEnumeration();
            while (e.hasMoreElements())
            {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                if (node instanceof Selection && type.equals(((Selection) node).getType()))
                    tree.setSelectionPath(new TreePath(node.getPath()));
            }
        });
    }

    /** Chooses the directory in the directory chooser of that title. */
    public static void chooseDirectory(String title, File dir) throws Exception
    {
        JFileChooser chooser = find(waitFor(title), JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFile(dir);
            chooser.approveSelection();
        });
    }

    /** Chooses the file in the AWT file dialog of that title. */
    public static void chooseFile(String title, File file) throws Exception
    {
        FileDialog fd = (FileDialog) waitFor(title);
        onEdt(() -> {
            fd.setDirectory(file.getParent() + File.separator);
            fd.setFile(file.getName());
            fd.setVisible(false);
        });
    }

    public static void onEdt(Runnable r) throws Exception
    {
        SwingUtilities.invokeAndWait(r);
    }

    private static void collect(Container c, List<JTextComponent> fields)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextComponent && ((JTextComponent) child).isEditable()
                && child.isShowing())
                fields.add((JTextComponent) child);
            else if (child instanceof Container)
                collect((Container) child, fields);
        }
    }

    private static AbstractButton button(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container)
            {
                AbstractButton b = button((Container) child, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    public static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container)
            {
                T t = find((Container) child, type);
                if (t != null)
                    return t;
            }
        }
        return null;
    }
}
