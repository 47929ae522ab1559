/*
 * Shows a non-modal dialog with HTML text in a scroll pane, a picture label on the left and a
 * centred close button below. showDialog loads the dialog's background icon into a static field,
 * then builds and shows a new instance. The text editor is placed in a WatermarkViewport built
 * with a BackgroundImage, so the viewport can paint an image behind the transparent editor.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Each showDialog builds a new dialog and keeps the latest in a static reference; the close button
 * disposes the dialog it belongs to.
 */
public class HelpDialog extends JDialog implements ActionListener {

    private static HelpDialog dialog;
    private static String text;
    private JEditorPane textEditor;
    static ImageIcon backicon;

    public static void showDialog ( Frame f, String text, String title, String name, ImageIcon whiterabbit) {
        // backicon is static and paint reads it, so it must be set before the dialog is built and
        // shown; each call reloads it.
        backicon = new ImageIcon( RabbitGame.class.getResource( "imageRabbits/backcoco.gif" ) ) ;
        dialog = new HelpDialog ( f, text, title, name, whiterabbit ) ;

        dialog.setVisible ( true ) ;
        dialog.repaint();
    }

    public void paint(Graphics g)
    {
        // The background icon is drawn at the origin first so that super.paint layers the dialog's
        // components on top of it.
        g.drawImage(backicon.getImage(), 0, 0, null) ;
        super.paint(g) ;
    }
    
    private HelpDialog ( Frame f, String text, String title, String name, ImageIcon whiterabbit ) {
        // The false argument makes the dialog non-modal, so showDialog returns right after
        // setVisible and several dialogs can be open at once.
        super ( f, title, false ) ;

        getContentPane().setBackground( new Color( 242, 245, 255 ) );

        ImageIcon closeicon = new ImageIcon( RabbitGame.class.getResource( "imageRabbits/boton-cerrar.gif" ) ) ;

        JButton closeButton =new JButton ( closeicon ) ;
        closeButton.setBorderPainted( false );
        closeButton.setContentAreaFilled( false );
        closeButton.setCursor( new Cursor ( Cursor.HAND_CURSOR ) );
        closeButton.addActionListener( this );
        // As default button, pressing Enter in the dialog fires the close action.
        getRootPane().setDefaultButton( closeButton );

        //Create an editor pane.
        textEditor = new JEditorPane () ;
        textEditor.setContentType( "text/html" ) ;
        textEditor.setText( text ) ;
        textEditor.setEditable( false ) ;
        // A non-opaque editor lets whatever the viewport paints show through behind the text.
        textEditor.setOpaque( false );

        JScrollPane pane = new JScrollPane( textEditor );
        // The name "acerca" selects a wider 360x155 pane and any other name gets 280x160; a null
        // name throws NullPointerException.
        if ( name.equals( "acerca" ) ) {
            pane.setPreferredSize( new Dimension( 360, 155 ) );
        } else {
            pane.setPreferredSize( new Dimension( 280, 160 ) );
        }
        pane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER ) ;
        pane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED ) ;

        BackgroundImage bgImage = new BackgroundImage() ;
        WatermarkViewport watermarkViewport = new WatermarkViewport( bgImage ) ;
        watermarkViewport.setView( textEditor );
        
        //the viewport paints the background image behind the text
        pane.setViewport( watermarkViewport );

        JPanel contentPane = new JPanel ();
        contentPane.setLayout( new BoxLayout ( contentPane, BoxLayout.PAGE_AXIS ) );
        contentPane.add ( Box.createRigidArea ( new Dimension ( 0, 10 ) ) );

        contentPane.add( pane );
        contentPane.setBorder( BorderFactory.createEmptyBorder( 0, 10, 10, 10 ) );
        contentPane.setOpaque( false );

        JPanel closePane = new JPanel ();
        closePane.setBackground( new Color( 242, 245, 255 ) );
        closePane.setLayout ( new BoxLayout ( closePane, BoxLayout.LINE_AXIS ) );
        closePane.setBorder( BorderFactory.createEmptyBorder( 0, 10, 10, 10 ) );
        closePane.add ( Box.createHorizontalGlue() );
        closePane.add ( closeButton ) ;
        closePane.add ( Box.createHorizontalGlue() ) ;

        JLabel whiterabbitImage = new JLabel ( whiterabbit ) ;

        getContentPane().add( whiterabbitImage, BorderLayout.LINE_START ) ;
        getContentPane().add( contentPane,BorderLayout.CENTER ) ;
        getContentPane().add( closePane, BorderLayout.PAGE_END ) ;
        // pack sizes the dialog from the preferred sizes, including the scroll pane size chosen
        // above.
        pack() ;
        repaint() ;
    }

    public void actionPerformed( ActionEvent event ) {
        // Only this instance is disposed; the static reference still points to the latest dialog
        // built.
        dispose();
    }
}
