/*
 * Builds a window owned by a frame that stacks a header with the logo and title, the body image,
 * and a footer with a status field and subtitle. While each part is built, its image and font
 * heights are added to height and the widest image or text is kept in width; the constructor then
 * pads both, sizes the window and centers it. Key and mouse events call back into SplashManager to
 * keep the splash in front, and a click inside disposes the window.
 */
package oracle.security.admin.util;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;

/**
 * Splash window showing a logo, a title, an image and a status line.
 * @see ImageSizeObserver
 */
class SplashWindow extends BufferedWindow
{    private LWLabel statusLabel;
     /**
      * Passed to every getWidth and getHeight call on the images, so it receives later size
      * updates for images still loading and can resize this window.
      */
     ImageSizeObserver         imageSizeObserver = null;
    private LWLabel           subtitleLabel;
     /**
      * Accumulated by the create methods; the constructor seeds it with -1, matching width's
      * initial -1.
      */
     int               height;
     int                 width = -1;
    private LWTextField        statusField;

protected void processKeyEvent(KeyEvent event)
{
    super.processKeyEvent(event);
    // Any typed key brings the current splash forward and repaints it through SplashManager.
    switch(event.getID())
    {
        case KeyEvent.KEY_TYPED:

            SplashManager.focusSplash();
            break;
    }
}
    public void centerOnScreen()
{
     Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

    // Uses the current size, so it must run after setSize, as the constructor does.
    setBounds(dim.width/2 - getSize().width/2,dim.height/2 -getSize().height /2, getSize().width, getSize().height );
}

    public void dispose()
{
    super.dispose();
}

    /**
     * Paints the whole window immediately.
     */
    public void repaintNow()
{
    // Covers the whole window, from the origin to the current width and height.
    super.paintImmediate(0, 0, getSize().width, getSize().height );
}
protected void processMouseEvent(MouseEvent event)
{
    super.processMouseEvent( event );
    // Every mouse event refocuses the splash; a click whose point lies inside the window then
    // disposes it.
    SplashManager.focusSplash();
    switch(event.getID()) {
        case MouseEvent.MOUSE_CLICKED:
            //clicking inside the splash window disposes it.
            if( contains( event.getX(), event.getY() ) == true )
                this.dispose();
            break;
    }
}
/**
* Builds the window with the specified images and text.
* @param bodyImage image to drop in.
* @param logoImage logo shown in the header
* @param title splash title
* @param status Text status
* @param subtitle Text below status.
*/
    private void buildLayout( Image bodyImage, Image logoImage, String title,
                             String status, String subtitle)
{
    setLayout( new  BorderLayout() );
    EwtComponent panelMain = new EwtComponent();
    panelMain.setBorderPainter( UIManager.createGroupBoxPainter(""));

    panelMain.setLayout( new BorderLayout() );
    add("Center", panelMain);

    EwtComponent header = createHeader( logoImage, title );

    panelMain.add("North", header);
    EwtComponent imagePanel = createImagePanel( bodyImage );
    panelMain.add( "Center", imagePanel );

    EwtComponent footer = createFooter( status, subtitle );
    panelMain.add("South", footer);
}


    private EwtComponent createHeader( Image logoImage, String title )
{
    /* Upper half: Contains logo */
    EwtComponent header = new EwtComponent();
    header.setBorderPainter( new FixedBorderPainter(0, 2, 6, 6) );
    header.setLayout( new BorderLayout() );
    header.setBackground( Color.black );
    header.setForeground( Color.black );

    EwtComponent panelImage = new EwtComponent();
    panelImage.setBorderPainter( new FixedBorderPainter( 0, 0, 0, 0 ) );
    panelImage.setBackground( Color.black );

    ImageCanvas canvas = new ImageCanvas( logoImage );


    panelImage.setLayout( new BorderLayout());
    panelImage.add("Center", canvas );

    /* Lower half: Contains description header */
    EwtComponent titlePanel = new EwtComponent();
    titlePanel.setBorderPainter( new SeparatorBorderPainter( 2, true, 0 ) );

    titlePanel.setLayout( new BorderLayout() );


    LWLabel titleLabel = new LWLabel( title, 1 );
    titleLabel.setForeground( Color.white );
    Font f = new Font( "sansserif", Font.PLAIN, 18 );
    titleLabel.setFont( f );
    titlePanel.add("Center", titleLabel);

    header.add("North", panelImage );
    header.add("Center", titlePanel);

    FontMetrics fm = getFontMetrics( titleLabel.getFont() );

    // Adds the logo height, the title font's line height and 5 pixels of spacing; an image still
    // loading reports -1 here.
    height += logoImage.getHeight(imageSizeObserver)+ fm.getHeight() + 5;
    return header;
}

    public void setStatus( String string )
{
    // Switches to the wait cursor and disables the field after setting its text, so the status is
    // shown read-only.
    this.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    statusField.setText(string);
    statusField.setEnabled(false);
}

    private EwtComponent createImagePanel( Image img )
{

    EwtComponent panel = new EwtComponent();
    panel.setBorderPainter( new FixedBorderPainter( 0, 0, 0, 0 ) );
    panel.setBackground( Color.black );

    ImageCanvas ic = new ImageCanvas( img );
    ic.setScalingMode( 1 );

    // Unlike the header, the body image also sets the width when it is the widest part so far.
    height += img.getHeight(imageSizeObserver);
    width = Math.max(img.getWidth(imageSizeObserver), width);

    panel.setLayout( new EqualColumnLayout() );
    panel.add(ic);


    return panel;
}
/**
* Constructor
* @param frame owner frame
* @param bodyImage image shown in the body
* @param logoImage logo shown in the header
* @param title splash title
* @param status Text status
* @param subtitle Text below status.
*/
public SplashWindow( Frame frame, Image bodyImage, Image logoImage, String title,
    String status, String subtitle )
{
    super( frame );
    this.height=-1;
    // The observer must exist before buildLayout, because the create methods pass it to the image
    // size queries.
    imageSizeObserver = new ImageSizeObserver(this);
    buildLayout( bodyImage, logoImage, title, status, subtitle );
    width += 10;
    // Example: a logo 40 high, a 24-pixel title line, a 300 by 200 body and footer lines of 15 and
    // 12 take height from -1 to 295, then 322; width becomes 300, then 310 if the texts are
    // narrower.
    height += 27;
    this.setSize( width, height );
    centerOnScreen();
    addWindowListener( imageSizeObserver );

    // Enabling these events lets processKeyEvent and processMouseEvent run without any registered
    // listeners.
    enableEvents( AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK );
}

    private EwtComponent createFooter(String status, String subtitle)
{
    EwtComponent panel = new EwtComponent();

    panel.setBorderPainter( new SeparatorBorderPainter(
            new FixedBorderPainter( 4, 8, 0, 8 ),
            1, true, 0 ) );

    panel.setLayout( new GridLayout(2, 1, 0, 0) );

    panel.setBackground( UIManager.getColor( LookAndFeel.DARK_LOOK ) );
    panel.setForeground( UIManager.getColor( LookAndFeel.LIGHT_LOOK ) );

    statusField = new LWTextField( status );
    statusField.setAlignment( 3 );
    statusField.setBorderPainter( new SeparatorBorderPainter(2, true, 0));
    statusField.setBackground( UIManager.getColor( LookAndFeel.DARK_LOOK ) );
    statusField.setForeground( UIManager.getColor( LookAndFeel.LIGHT_LOOK ) );

    Font f = new Font("sansserif", Font.PLAIN, 11);
    statusField.setFont(f);

    // This label is measured for the width and height estimate; the footer itself shows
    // statusField and subtitleLabel, one per grid row.
    statusLabel = new LWLabel( status, 3 );
    statusLabel.setForeground( Color.white );

    f = new Font("sansserif", Font.PLAIN, 12);
    statusLabel.setFont(f);

    FontMetrics fm = getFontMetrics( statusLabel.getFont() );

    height += fm.getHeight();
    width = Math.max( fm.stringWidth(statusLabel.getText()) , width );

    subtitleLabel = new LWLabel( subtitle, 3 );
    subtitleLabel.setForeground( Color.lightGray );

    f = new Font("sansserif", Font.PLAIN, 9);
    subtitleLabel.setFont(f);

    fm = getFontMetrics( subtitleLabel.getFont() );

    height += fm.getHeight();
    width = Math.max( fm.stringWidth(subtitleLabel.getText()) , width );

    panel.add( statusField );
    panel.add( subtitleLabel );

    return panel;
}
}
