import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;

/**
 * One of the 29 carrot slots; its rectangle starts as a copy of its slot in rectangles and is
 * moved when the carrot is dragged or placed.
 */
public class Carrot {

    private Image carrotimage;
    private ImageIcon carrotresignedicon = new ImageIcon ( RabbitGame.class.getResource ( "imageRabbits/zanahoriaresignada.gif" ) );
    private ImageIcon carrothappyicon = new ImageIcon ( RabbitGame.class.getResource ( "imageRabbits/zanahoria-feliz1.gif" ) );
    private ImageIcon carrothappyicon2 = new ImageIcon ( RabbitGame.class.getResource ( "imageRabbits/zanahoria-feliz2.gif" ) );
    private Image carrotresigned = carrotresignedicon.getImage();
    private Image carrothappy = carrothappyicon.getImage();
    private Image carrothappy2 = carrothappyicon2.getImage();
    /**
     * Holds one of the state constants below; paint draws nothing for a state it does not handle.
     */
    private byte carrotstate;
    private int carrotnum;
    private Rectangle carrotrectangle;
    private boolean enablecarrot;
    public static boolean drawcarrot = false;
    //contantes de los estados de la zanahoria
    public static final byte SORPRISE = 0x01;
    public static final byte HAPPY = 0x02;
    public static final byte RESIGNED = 0x03;
    public static final byte SCARED = 0X04;
    public static final byte SELECT = 0x05;
    /**
     * se utiliza para dibujar dos imagenes diferentes para dar la apariencioa
     * de que la zanahoria se mueve
     */
    static int turn;
    /**
     * los rectangulos dentro de los cuales se pueden ver las zanahorias
     */
    static final Rectangle rectangles[] = new Rectangle[ 29 ];

    static {
        rectangles[ 0 ] = new Rectangle( 191, 237, 25, 35 );
        rectangles[ 1 ] = new Rectangle( 229, 237, 25, 35 );
        rectangles[ 2 ] = new Rectangle( 272, 237, 25, 35 );
        rectangles[ 3 ] = new Rectangle( 313, 236, 23, 36 );
        rectangles[ 4 ] = new Rectangle( 358, 238, 20, 35 );
        rectangles[ 5 ] = new Rectangle( 397, 237, 20, 34 );
        rectangles[ 6 ] = new Rectangle( 440, 238, 20, 35 );
        rectangles[ 7 ] = new Rectangle( 476, 238, 26, 35 );
        rectangles[ 8 ] = new Rectangle( 521, 237, 21, 36 );
        rectangles[ 9 ] = new Rectangle( 556, 237, 22, 34 );
        rectangles[ 10 ] = new Rectangle( 263, 194, 25, 36 );
        rectangles[ 11 ] = new Rectangle( 304, 195, 23, 36 );
        rectangles[ 12 ] = new Rectangle( 351, 194, 20, 37 );
        rectangles[ 13 ] = new Rectangle( 386, 194, 24, 35 );
        rectangles[ 14 ] = new Rectangle( 432, 194, 21, 37 );
        rectangles[ 15 ] = new Rectangle( 469, 195, 24, 35 );
        rectangles[ 16 ] = new Rectangle( 512, 195, 24, 35 );
        rectangles[ 17 ] = new Rectangle( 548, 196, 30, 35 );
        rectangles[ 18 ] = new Rectangle( 313, 151, 25, 38 );
        rectangles[ 19 ] = new Rectangle( 355, 155, 24, 34 );
        rectangles[ 20 ] = new Rectangle( 399, 153, 22, 37 );
        rectangles[ 21 ] = new Rectangle( 439, 152, 21, 36 );
        rectangles[ 22 ] = new Rectangle( 482, 152, 22, 38 );
        rectangles[ 23 ] = new Rectangle( 520, 154, 24, 35 );
        rectangles[ 24 ] = new Rectangle( 554, 154, 20, 36 );
        rectangles[ 25 ] = new Rectangle( 432, 113, 20, 36 );
        rectangles[ 26 ] = new Rectangle( 468, 112, 24, 36 );
        rectangles[ 27 ] = new Rectangle( 512, 113, 24, 37 );
        rectangles[ 28 ] = new Rectangle( 551, 114, 24, 34 );
    }

    /**
     * Crea una zanahoria con su imagen, su estado inicial y el número que le
     * corresponde.
     *
     * @param carrotimage imagen de la zanahoria
     * @param carrotstate estado inicial de la zanahoria
     * @param carrotnum número de esa zanahoria
     */
    public Carrot ( Image carrotimage, byte carrotstate, int carrotnum ) {
        this.carrotimage = carrotimage ;
        this.carrotstate = carrotstate ;
        this.carrotnum = carrotnum ;
        enablecarrot = false ;
        //cremos el rectangulo de la zanahoria
        builtRectangle ( carrotnum ) ;
    }

    /**
     * Dada la posicion de la zanahoria se construllo el rectangulo
     */
    public void builtRectangle ( int i ) {
        // Copies the slot, so moving this carrot never changes the shared rectangles table.
        carrotrectangle = new Rectangle ( rectangles[ i ] ) ;
    }

    /**
     * Cambiamos el estado de la zanahoria el nuevo estado nos permitirá dibujar
     * al estado.
     *
     * @param carrotstate nuevo estado de la zanahoria.
     */
    public void changeState ( byte carrotstate ) {
        this.carrotstate = carrotstate ;
    }

    /**
     * Obtenemos el estado de la zanahoria
     *
     * @return estado de la zanahoria
     */
    public byte getState () {
        return this.carrotstate ;
    }

    /**
     * Habilitamos o deshabilitamos la zanahoria.
     *
     * @param t si la zanahoria queda habilitada.
     */
    public void changenable ( boolean t ) {
        enablecarrot = t ;
    }

    /**
     * Obtenemos el booleano
     *
     * @return si la zanahoria está habilitada
     */
    public boolean getEnable () {
        return enablecarrot ;
    }

    /**
     * Obtenemos el numero de la zanahoria
     *
     * @return número de la zanahoria
     */
    public int getCarrotNum () {
        return carrotnum ;
    }

    /**
     * Colocamos la zanahoria en determinada posicion.
     *
     * @param x coordenada x donde colocamos la figura de la zanahoria
     * @param y coordenada y donde colocamos la figura de la zanahoria
     */
    public void setPosition ( int x, int y ) {
        // Offsets the point so it lands inside the 31 by 61 box; for example a point at (100, 200)
        // gives a box at (85, 150).
        x = x - 15 ;
        y = y - 50 ;
        carrotrectangle.x = x ;
        carrotrectangle.y = y ;
        carrotrectangle.width = 31 ;
        carrotrectangle.height = 61 ;
    }

    /**
     * Ajustanos el rectangulo, para que se vea mas real
     *
     * @param point Punto donde se dibuja la zanahoria
     */
    public void setPosition ( Point point ) {
        // This overload writes the offset back into the caller's Point, so the caller sees the
        // shifted coordinates afterwards.
        point.x = point.x - 15 ;
        point.y = point.y - 50 ;
        carrotrectangle.x = point.x ;
        carrotrectangle.y = point.y ;
        carrotrectangle.width = 31 ;
        carrotrectangle.height = 61 ;
    }

    /**
     * Le decimos el punto
     *
     * @param point Punto donde se selecciona la zanahoria
     */
    public void setPosition2 ( Point point ) {
        // Uses the point as the top-left corner without the offset applied by setPosition.
        carrotrectangle.x = point.x ;
        carrotrectangle.y = point.y ;
        carrotrectangle.width = 31 ;
        carrotrectangle.height = 61 ;
    }

    /**
     * Obtenemos la posición de la zanahoria
     *
     * @return la posición de la zanahoria
     */
    public Point getPosition () {
        // Returns a new Point, so changing it does not move the carrot.
        return new Point ( carrotrectangle.x, carrotrectangle.y ) ;
    }

    /**
     * Moves the box 25 pixels down and restores the 31 by 61 size.
     */
    public void translatey () {
        carrotrectangle.y = carrotrectangle.y + 25 ;
        carrotrectangle.width = 31 ;
        carrotrectangle.height = 61 ;
    }

    /**
     * dado un punto decide si la zanahoria esta en él o no
     *
     * @param point punto auxiliar
     * @return si la zanahoria está ahá o no
     */
    public boolean pointInCarrot ( Point point ) {
        if ( carrotrectangle.contains ( point ) ) {
            return true ;
        }
        return false ;
    }

    /**
     * Returns the live rectangle; changes made by the caller move this carrot.
     */
    public Rectangle getRectangle () {
        return carrotrectangle ;
    }

    /**
     * regresamos la zanahoria en la que estamos si hay alguna
     *
     * @param point punto dado
     * @return el numero de la zanahoria si la hay sino -1
     */
    public int getCarrot ( Point point ) {
        // Every pass tests the same rectangle, so the result equals one contains check: this
        // carrot's number or -1.
        for ( int n = 0; n < 29; n++ ) {
            if ( carrotrectangle.contains ( point ) ) {
                return carrotnum;
            }
        }
        return -1;
    }

    /**
     * Returns the shared table entry itself, not a copy, so a caller that changes it changes every
     * later resetCarrot for that slot.
     */
    public static Rectangle getRectangleOriginal ( int i ) {
        return rectangles[ i ];
    }

    /**
     * Regresa la zanahoria a su rectangulo original
     */
    public void resetCarrot () {
        builtRectangle ( carrotnum );
    }

    /**
     * Indica si se dibujan las zanahorias felices y resignadas fuera del
     * modo 1
     *
     * @param t si se dibujan o no
     */
    public static void setDrawCarrot ( boolean t ) {
        drawcarrot = t;
    }

    public static void setTurn ( int t ) {
        turn = t;
    }

    /**
     * Dibuja la zanahoria según su estado y el modo dado
     *
     * @param graphics componente para pintar la imagen
     * @param mode el modo de dibujo
     */
    public void paint ( Graphics graphics, int mode ) {
        // Mode 1 draws surprised, resigned and happy carrots; other modes draw resigned and happy
        // only when drawcarrot is set, and otherwise draw SELECT carrots with the resigned image.
        if ( mode == 1 ) {
            if ( carrotstate == SORPRISE )
            {
                graphics.drawImage ( carrotimage, carrotrectangle.x, carrotrectangle.y, null );
            } else if ( carrotstate == RESIGNED ) {
                graphics.drawImage ( carrotresigned, carrotrectangle.x, carrotrectangle.y, null );
            } else if ( carrotstate == HAPPY ) {
                // The second happy frame is drawn 10 pixels lower in mode 1 only.
                if ( turn % 2 == 0 ) {
                    graphics.drawImage ( carrothappy, carrotrectangle.x, carrotrectangle.y, null );
                } else if ( turn % 2 == 1 ) {
                    graphics.drawImage ( carrothappy2, carrotrectangle.x, carrotrectangle.y+10, null );
                }
            }
        } else {
            if ( drawcarrot ) {
                if ( carrotstate == RESIGNED ) {
                    graphics.drawImage ( carrotresigned, carrotrectangle.x, carrotrectangle.y, null );
                } else if ( carrotstate == HAPPY ) {
                    if ( turn % 2 == 0 ) {
                        graphics.drawImage ( carrothappy, carrotrectangle.x, carrotrectangle.y, null );
                    } else if ( turn % 2 == 1 ) {
                        graphics.drawImage ( carrothappy2, carrotrectangle.x, carrotrectangle.y, null );
                    }
                }
            } else {
                if ( (carrotstate == SELECT) ) {
                    graphics.drawImage ( carrotresigned, carrotrectangle.x, carrotrectangle.y, null );
                }
            }
        }
        // Counts on every call, drawn or not, so the frame shown depends on how many carrots were
        // painted before.
        turn++;
    }
}
