import java.awt.Graphics;

import javax.swing.JViewport;

/**
 * Viewport that paints its BackgroundImage under the view, so the tiled image shows behind a
 * non-opaque view such as the HTML text of HelpDialog.
 */
public class WatermarkViewport extends JViewport {

    private BackgroundImage bgImage;

    public WatermarkViewport( BackgroundImage bgImage ) {
        this.bgImage = bgImage;
        bgImage.setComponent( this );
    }

    public void paintComponent( Graphics g ) {
        super.paintComponent( g );
        bgImage.paint( g );
    }
}
