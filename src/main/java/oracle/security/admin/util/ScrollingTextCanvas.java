/*
 * Renders a list of lines once into an off-screen image sized to fit them, then moves that image
 * upward on a background thread and wraps it back to the bottom. Each line has its own color and a
 * type that picks the header or body font. start() does the rendering and launches the thread; a
 * mouse press pauses the scroll through reset() and a release resumes it. The thread keeps running
 * only while it is the one stored in the thread field.
 */
package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * Canvas that scrolls lines of text upwards. Pressing the mouse stops the
 * scrolling, releasing it starts it again.
 */

public class ScrollingTextCanvas extends Canvas implements Runnable,MouseListener{
      static String waitMessage = "Please wait...";
    private boolean        scrolling;
    private Vector        lines;
    public final static String HEADER_TYPE = "HEAD";

    private int          spacing = 0;
    private Vector        lineTypes;
    private boolean        started;
    private Font        bodyFont;
    public final static String TEXT_TYPE = "TEXT";
    /**
     * Full height of the rendered image, set by renderBuffer; run() uses it to decide when the
     * text has left the top.
     */
    private int          textHeight;
    private Dimension size;
    private int          bufferWidth;
    private Vector        colors;
        /**
         * Vertical offset at which update() draws the image; starts at the canvas height and
         * decreases by one pixel per tick.
         */
        private int         scrollY = 0;
    private Color        background;
    private Thread         thread;
    private Font        headerFont;
    private Image         buffer;
    private Color       textColor;


    public void mouseReleased(MouseEvent event)
{
    if( event.getSource() instanceof ScrollingTextCanvas )
        startScrolling();
}

/**
* Moves the text up one pixel every 60 ms while scrolling is on.
 */
    public void run()
{
    try
    {
        // The loop ends once detachThread clears the field or start() stores a newer thread, so a
        // replaced thread exits on its next check.
        while( thread == Thread.currentThread() )
        {
        // Sleep until next refresh
            Thread.sleep(60);

            if( scrolling )
            {
                scrollY--;
                // Wraps once the image is completely above the top edge. Example: height 200 and
                // textHeight 120 give offsets from 200 down to -121, then back to 200.
                if( scrollY < -textHeight)
                {
                    scrollY = size.height;
                }
            // Only repaints while scrolling, so a paused canvas keeps its last frame.
            repaint();
            }
        }
    }
    catch (InterruptedException e)
    {
    }
    catch (Exception e)
    {

    }
}

/**
 * Stops the scrolling and allows start() to run again.
 */
   public synchronized void reset()
{
    // Clearing started lets the next start() render again and launch a new thread, which makes any
    // earlier thread leave its loop.
    started = false;
    scrolling = false;
}

/**
 * Renders all lines, centered, into an off-screen image.
 */
    private Image renderBuffer()
{

    Image     buffer = null;
    int     maxLineWidth = 0;
    int     lineWidth, lineHeight;



    int         textVOffset = 0;

    try
    {
        Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
        FontMetrics fmText = toolkit.getFontMetrics(bodyFont);
        FontMetrics fmHeader = toolkit.getFontMetrics(headerFont);

        int textLineHeight = fmText.getHeight();
        int headLineHeight = fmHeader.getHeight();

        bufferWidth  = size.width;
        textHeight=0;

    // Compute the total amount needed to display the text
        for (int i = 0 ; i < lines.size() ; ++i)
        {
            textHeight+= (lineTypes.elementAt(i).equals(HEADER_TYPE) ?
                            headLineHeight : textLineHeight);
        }
        // One extra header line height is added as bottom padding.
        textHeight+=headLineHeight;

        // If the canvas cannot yet create an image, the failure is caught below and null is
        // returned, so update() keeps showing the wait message.
        buffer = createImage(bufferWidth, textHeight);
        Graphics bufferGC = buffer.getGraphics();
        bufferGC.setColor(background);

        bufferGC.fillRect(0, 0, bufferWidth , textHeight);

        for (int i = 0 ; i < lines.size() ; ++i)
        {
            String      line   = (String)lines.elementAt(i);
            Color       color  = (Color)colors.elementAt(i);
            boolean   header =   (lineTypes.elementAt(i).equals(HEADER_TYPE));


            if( header)
            bufferGC.setFont( headerFont );
            else
            bufferGC.setFont( bodyFont );

            bufferGC.setColor(color);

            FontMetrics fm = (header) ? fmHeader : fmText;
            lineWidth  = fm.stringWidth(line);
            lineHeight = (header) ? headLineHeight : textLineHeight;

            // Centers each line horizontally: a 300-pixel buffer and a 100-pixel line give x =
            // 100.
            int x = (bufferWidth - lineWidth) / 2;
            // The running offset is advanced before drawing because drawString takes the baseline
            // as its y.
            textVOffset += lineHeight;
            bufferGC.drawString(line, x, textVOffset);
        }
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    return buffer;
}
/**
* Forgets the scrolling thread.
 */
   public void detachThread()
   {
    thread = null;
   }

/**
* Turns scrolling on.
 */
    public synchronized void startScrolling()
{
    scrolling = true;
}

   public void mouseClicked(MouseEvent event)
{
    return;
}

/**
* Constructor
 */
   public ScrollingTextCanvas( Vector lines,
                            Vector lineTypes,
                            Vector colors,
                            Font bodyFont,
                            Font headerFont,
                            Color textColor,
                            Color background)
{
    bufferWidth = 0;
    textHeight = 0;


    this.lines = lines;
    this.lineTypes = lineTypes;
    this.colors = colors;
    this.bodyFont = bodyFont;
    this.headerFont = headerFont;
    this.textColor = textColor;
    this.background = background;
    this.buffer = null;
    scrolling = true;
    started = false;
    addMouseListener(this);
    setBackground( background );
}

    public  void mouseEntered(MouseEvent event)
{
    return;
}

    public  void mouseExited(MouseEvent event)
{
    return;
}

    /**
     * Overridden without clearing the canvas first, so the image is drawn straight over the
     * previous frame at the current offset.
     */
    public void update(Graphics g)
{
    if( buffer == null )
    {
    // We haven't started rendering the buffer yet, so just
    // display something to indicate that we're still here.
        g.setFont( bodyFont );
        g.setColor( Color.green );
        g.drawString( waitMessage, 10, 20 );
    }
    else
    {
        g.drawImage(buffer, 0, scrollY, this);
    }
}

 /**
  * Renders the text and starts the scrolling thread, once.
  */
   public void start()
{
    if( !started )
    {
    started = true;

    // The size is read once here; later resizing does not change the image width or the wrap
    // point.
    size = getSize();

    scrollY = size.height;
    buffer = renderBuffer(); // render the buffer image

    thread = new Thread( this );
    thread.start();


    }
}

    public  void mousePressed(MouseEvent event)
{
    // Pressing pauses the scroll and also clears started, so a later start() rebuilds the image.
    if( event.getSource() instanceof ScrollingTextCanvas )
        reset();
    }
}
