/*
 * Draws one rabbit sprite on an AWT Graphics at a stored position, choosing a still image or an
 * animation frame from its state byte and a frame counter shared by all rabbits. The images load
 * once into static icons when the class initializes, and each instance picks the large or the
 * small set in its constructor. Callers must set a position before calling setRectangle, translate
 * or paint. Every paint call advances the shared counter, so how fast a rabbit animates depends on
 * how many rabbits are painted per frame. The enable, eating and linked-carrot values are only
 * stored and returned here for other classes to read.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

public class Rabbit{

  /**
   * State codes for changeState and paint; any value other than UP, EAT or DANCE, CRY included,
   * falls through to the crying animation.
   */
  public static final byte UP = 1;
  public static final byte EAT = 2;
  public static final byte CRY = 3;
  public static final byte DANCE = 4;

  private Image rabbitup, rabbiteat, rabbitcry1, rabbitcry2, rabbitcry3,
      rabbitdance1, rabbitdance2, rabbiteat1, rabbiteat2, rabbiteat3,
      rabbiteat4, rabbiteat5, rabbiteat6 ;

  /**
   * una stays true until the one-shot eating sequence of the DANCE animation has drawn its last
   * frame; only the constructor sets it true.
   */
  private boolean enablerabbit, una, eating;
  private byte rabbitstate;
  private Point rabbitposition;
  private Rectangle rabbitrectangle;
  /**
   * Frame counter shared by every Rabbit; paint reads it modulo 2, 4 or 6 and then increments it.
   */
  static int turn;

  /**
   * Index of the carrot linked to this rabbit, -1 from the constructor until setCarrot is called.
   */
  private int carrotRelacionada;


  /**
   * Loaded once at class initialization, with paths resolved relative to RabbitGame's package;
   * instances only take the Image references out.
   */
  static ImageIcon rabbitupicon = new ImageIcon(RabbitGame.class.getResource(
      "imageRabbits/conejoup.gif"));
  static ImageIcon rabbiteaticon = new ImageIcon(RabbitGame.class.getResource(
      "imageRabbits/conejoeat.gif"));
  static ImageIcon rabbitcry1icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/conejocry1.gif"));
  static ImageIcon rabbitcry2icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/conejocry2.gif"));
  static ImageIcon rabbitcry3icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/conejocry3.gif"));
  static ImageIcon rabbitdance1icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/festejo-conejo1.gif"));
  static ImageIcon rabbitdance2icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/festejo-conejo2.gif"));
  static ImageIcon rabbiteat1icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-come1.gif"));
  static ImageIcon rabbiteat2icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-come2.gif"));
  static ImageIcon rabbiteat3icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-come3.gif"));
  static ImageIcon rabbiteat4icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-come4.gif"));
  static ImageIcon rabbiteat5icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-come5.gif"));
  static ImageIcon rabbiteat6icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-come6.gif"));


  /**
   * Small image set, used by every rabbit built with a size other than 1.
   */
  static ImageIcon smallrabbitupicon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/conejosmallup.gif"));
  static ImageIcon smallrabbiteaticon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/conejosmalleat.gif"));
  static ImageIcon smallrabbitcry1icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/cone-chillon1.gif"));
  static ImageIcon smallrabbitcry2icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/cone-chillon2.gif"));
  static ImageIcon smallrabbitcry3icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/cone-chillon3.gif"));
  static ImageIcon smallrabbitdance1icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/festejo-ch1.gif"));
  static ImageIcon smallrabbitdance2icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/festejo-ch2.gif"));
  static ImageIcon smallrabbiteat1icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-comech1.gif"));
  static ImageIcon smallrabbiteat2icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-comech2.gif"));
  static ImageIcon smallrabbiteat3icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-comech3.gif"));
  static ImageIcon smallrabbiteat4icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-comech4.gif"));
  static ImageIcon smallrabbiteat5icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-comech5.gif"));
  static ImageIcon smallrabbiteat6icon = new ImageIcon(RabbitGame.class.
      getResource("imageRabbits/nuevaAnimacion/conejo-comech6.gif"));

  static Applet papplet = new Applet();


  public Rabbit(byte state, int rabbitTam){
    // size 1 uses the large images, anything else the small ones
    if(rabbitTam==1 ){
      rabbitup = rabbitupicon.getImage();

      rabbiteat = rabbiteaticon.getImage();

      rabbitcry1 = rabbitcry1icon.getImage();

      rabbitcry2 = rabbitcry2icon.getImage();

      rabbitcry3 = rabbitcry3icon.getImage();

      rabbitdance1 = rabbitdance1icon.getImage();

      rabbitdance2 = rabbitdance2icon.getImage();

      rabbiteat1 = rabbiteat1icon.getImage();

      rabbiteat2 = rabbiteat2icon.getImage();

      rabbiteat3 = rabbiteat3icon.getImage();

      rabbiteat4 = rabbiteat4icon.getImage();

      rabbiteat5 = rabbiteat5icon.getImage();

      rabbiteat6 = rabbiteat6icon.getImage();
    }
    else{
      rabbitup = smallrabbitupicon.getImage();

      rabbiteat = smallrabbiteaticon.getImage();

      rabbitcry1 = smallrabbitcry1icon.getImage();

      rabbitcry2 = smallrabbitcry2icon.getImage();

      rabbitcry3 = smallrabbitcry3icon.getImage();

      rabbitdance1 = smallrabbitdance1icon.getImage();

      rabbitdance2 = smallrabbitdance2icon.getImage();

      rabbiteat1 = smallrabbiteat1icon.getImage();

      rabbiteat2 = smallrabbiteat2icon.getImage();

      rabbiteat3 = smallrabbiteat3icon.getImage();

      rabbiteat4 = smallrabbiteat4icon.getImage();

      rabbiteat5 = smallrabbiteat5icon.getImage();

      rabbiteat6 = smallrabbiteat6icon.getImage();
    }

    // Starts enabled, not eating and with no linked carrot; position and rectangle stay null until
    // they are set.
    rabbitstate = state;
    enablerabbit = true;
    eating = false;
    una = true;
    carrotRelacionada = -1;
  }

  /**
   * Resets the shared counter for all rabbits, which also decides which frame the next paint
   * shows.
   */
  public static void setTurn( int num){
    turn=num;

  }

  public Rectangle getRectangle(){
    return rabbitrectangle;
  }

  /**
   * Requires setPosition first, or rabbitposition is null and this throws NullPointerException.
   * The rectangle copies the current x and y, so later translate calls do not move it; call this
   * again to bring it back in line.
   */
  public void setRectangle(int width, int height){
    rabbitrectangle = new Rectangle(rabbitposition.x, rabbitposition.y, width,
                                    height);

  }


  public Point getPosition(){
    return rabbitposition;
  }

  /**
   * Keeps the caller's Point itself, so translate also moves that Point and getPosition returns
   * the same object.
   */
  public void setPosition(Point pos){
    rabbitposition = pos;
  }

  public void translate(int x, int y){
    rabbitposition.translate(x, y);
  }

  public void changeState(byte state){
    rabbitstate = state;
  }

  public byte getState(){
    return rabbitstate;
  }

  public void setEnable(boolean state){
    enablerabbit = state;
  }

  public boolean getEnable(){
    return enablerabbit;
  }

  public void setEating(boolean cond){
    eating = cond;
  }

  public boolean getEating(){
    return eating;
  }

  public void setCarrot(int num){
    carrotRelacionada = num;
  }

  public int getCarrot(){
    return carrotRelacionada;
  }

  public void paint(Graphics g){

    // drawImage gets a null observer, so no repaint is requested when an image finishes loading;
    // ImageIcon has already loaded these images.
    if(rabbitstate == UP){
      g.drawImage(rabbitup, rabbitposition.x, rabbitposition.y, null);
    }
    else if(rabbitstate == EAT){
      g.drawImage(rabbiteat, rabbitposition.x, rabbitposition.y, null);
    }
    else if(rabbitstate == DANCE){

      // the eating sequence plays once, then the dance frames loop
      if(una){
        // The eating frames start from whatever turn holds, e.g. turn 9 gives 9 % 6 = 3, so eat4,
        // eat5 and eat6 show and una clears at turn 11; the sequence need not start at its first
        // frame.
        if(turn % 6 == 0){
          g.drawImage(rabbiteat1, rabbitposition.x, rabbitposition.y, null);
        }
        else if(turn % 6 == 1){
          g.drawImage(rabbiteat2, rabbitposition.x, rabbitposition.y, null);
        }
        else if(turn % 6 == 2){
          g.drawImage(rabbiteat3, rabbitposition.x, rabbitposition.y, null);
        }
        else if(turn % 6 == 3){
          g.drawImage(rabbiteat4, rabbitposition.x, rabbitposition.y, null);
        }
        else if(turn % 6 == 4){
          g.drawImage(rabbiteat5, rabbitposition.x, rabbitposition.y, null);
        }
        else if(turn % 6 == 5){
          g.drawImage(rabbiteat6, rabbitposition.x, rabbitposition.y, null);
          una = false;
        }
      }
      else{
        // Alternates the two dance frames on even and odd values of turn.
        if(turn % 2 == 0){
          g.drawImage(rabbitdance1, rabbitposition.x, rabbitposition.y, null);
        }
        if(turn % 2 == 1){
          g.drawImage(rabbitdance2, rabbitposition.x, rabbitposition.y, null);
        }
      }
    }
    else{
      // Four-step cycle cry1, cry2, cry3, cry2 that rocks back and forth, e.g. turn 7 gives 7 % 4
      // = 3 and shows cry2.
      if(turn % 4 == 0){

        g.drawImage(rabbitcry1, rabbitposition.x, rabbitposition.y,
                    null);

      }
      else if(turn % 4 == 1 || turn % 4 == 3){

        g.drawImage(rabbitcry2, rabbitposition.x, rabbitposition.y,
                    null);
      }
      else if(turn % 4 == 2){

        g.drawImage(rabbitcry3, rabbitposition.x, rabbitposition.y,
                    null);
      }
    }
    // Incremented by each rabbit's paint, so with three rabbits painted per frame a rabbit sees
    // every third value, e.g. 0, 3, 6 gives cry1, cry2, cry3 in the cry cycle.
    turn++;
  }
}
