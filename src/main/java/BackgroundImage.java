import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Paints one image tiled over the WatermarkViewport it is attached to; setComponent must be called
 * with a non-null viewport before paint, or paint throws.
 */
public class BackgroundImage {

    /**
     * The image used as the background.
     */
    private Image bgImage = new ImageIcon( RabbitGame.class.getResource( "imageRabbits/backcoco1.gif" ) ).getImage();

    /**
     * The WatermarkViewport currently using this background image as a
     * watermark.
     */
    private WatermarkViewport paintComp;

    /**
     * Sets the Component painted over by this background image.
     *
     * @param paintComp The Component painted over by this background image.
     */
    final void setComponent( WatermarkViewport paintComp ) {
        if ( this.paintComp != null ) {
            System.out.println( "fue nulo el componente" );
        }
        this.paintComp = paintComp;

        if ( this.paintComp != null && this.paintComp.isShowing() ) {
            System.out.println( "Todo en orden" );
        }
    }

    /**
     * Gets the Component painted over by this background image.
     *
     * @return The Component painted over by this background image.
     */
    protected final WatermarkViewport getComponent() {
        return paintComp;
    }

    public void paint( Graphics g ) {
        if ( bgImage != null ) {
            int iWidth = getComponent().getWidth();
            int iHeight = getComponent().getHeight();

            // Tile the image over the whole component
            int bgWidth = bgImage.getWidth( null );
            int bgHeight = bgImage.getHeight( null );

            // Tiles step by the image size; if the image has not loaded, getWidth returns -1 or 0,
            // so x never grows and this loop does not end.
            for ( int x = 0; x < iWidth; x += bgWidth ) {
                for ( int y = 0; y < iHeight; y += bgHeight ) {
                    g.drawImage( bgImage, x, y, getComponent() );
                }
            }
        }
    }
}
