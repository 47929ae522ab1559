/*
 * Applet entry point that loads the board images, waits for them to finish loading, then builds a
 * two-card CardLayout holding the start panel and the game panel. Both panels receive the layout
 * and its container so they can switch cards themselves.
 */
import java.awt.CardLayout;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class RabbitGame extends JApplet{

  private PanelInit panel;
  private PanelGame panelg;
  private Image imagelevel, emptyplate, fullplate, acerca;
  private CardLayout card;
  private JPanel cardPanel;
  MediaTracker tracker;


  static ImageIcon imagelevelIcon = new ImageIcon(RabbitGame.class.getResource(
      "imageRabbits/imagelevels.gif"));
  static ImageIcon emptyplateIcon = new ImageIcon(RabbitGame.class.getResource(
      "imageRabbits/campo_zanahorias_empty.gif"));
  static ImageIcon fullplateIcon = new ImageIcon(RabbitGame.class.getResource(
      "imageRabbits/campo_zanahorias_full.gif"));
  static ImageIcon acercaIcon = new ImageIcon(RabbitGame.class.getResource(
      "imageRabbits/boton-acerca.gif"));


  public void init(){

    setSize(580, 280);

    imagelevel = imagelevelIcon.getImage();


    emptyplate = emptyplateIcon.getImage();


    fullplate = fullplateIcon.getImage();


    acerca = acercaIcon.getImage();

    // Blocks until all four images in group 0 have loaded, so the panels get images with known
    // sizes; an interrupt skips the wait and setup continues anyway.
    tracker = new MediaTracker(this);

    tracker.addImage(imagelevel, 0);

    tracker.addImage(emptyplate, 0);

    tracker.addImage(fullplate, 0);

    tracker.addImage(acerca, 0);

    try{
      tracker.waitForAll();
    }
    catch(InterruptedException e){}

    card = new CardLayout();

    cardPanel = new JPanel(card);

    // The game panel is built first because the start panel takes it as an argument. The first
    // card added, initg, is the one CardLayout shows at start.
    panelg = new PanelGame(card, cardPanel, emptyplate, fullplate);

    panel = new PanelInit(card, cardPanel, panelg, imagelevel, acerca);

    cardPanel.add("initg", panel);

    cardPanel.add("easyplay", panelg);

    getContentPane().add(cardPanel);

  }
}
