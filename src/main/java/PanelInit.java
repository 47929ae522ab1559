import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Start screen: the invisible buttons lie over areas of imagelevel, and each level button fills
 * the game panel and then shows the "easyplay" card.
 */
class PanelInit extends JPanel implements ActionListener {

    //atributos
    private CardLayout card;
    private JPanel cardPanel;
    private PanelGame panelg;
    private Image imagelevel;
    private Image acerca;
    private ImageIcon carroticon = new ImageIcon(RabbitGame.class.getResource("imageRabbits/zanahoriasorprendida.gif"));
    private ImageIcon helpicon = new ImageIcon(RabbitGame.class.getResource("imageRabbits/boton-instrucciones.gif"));
    private Image sorprisecarrot = carroticon.getImage();
    private JButton basicbutton;
    private JButton mediumbutton;
    private JButton advancebutton;
    private JButton acercabutton;
    /**
     * Static and set on each level click; 1 is basic, 2 medium, 3 advanced, and 0 until a level is
     * chosen.
     */
    static int option = 0;
    private Cursor cursor = new Cursor(Cursor.HAND_CURSOR);

    //posiciones iniciales de los conejos del primer escenario.
    static final Point escenario1[] = new Point[9];

    static {
        escenario1[0] = new Point(5, 35);
        escenario1[1] = new Point(69, 84);
        escenario1[2] = new Point(250, 35);
        escenario1[3] = new Point(138, 143);
        escenario1[4] = new Point(310, 58);
        escenario1[5] = new Point(74, 185);
        escenario1[6] = new Point(197, 95);
        escenario1[7] = new Point(4, 155);
        escenario1[8] = new Point(135, 50);
    }

    //posiciones iniciales de los conejos del segundo escenario.
    static final Point escenario2[] = new Point[11];

    static {
        escenario2[0] = new Point(318, 53);
        escenario2[1] = new Point(149, 73);
        escenario2[2] = new Point(32, 106);
        escenario2[3] = new Point(143, 172);
        escenario2[4] = new Point(3, 23);
        escenario2[5] = new Point(3, 194);
        escenario2[6] = new Point(207, 131);
        escenario2[7] = new Point(86, 98);
        escenario2[8] = new Point(212, 24);
        escenario2[9] = new Point(74, 194);
        escenario2[10] = new Point(264, 88);
    }

    //posiciones iniciales de los conejos del tercer escenario.
    static final Point escenario3[] = new Point[9];

    static {
        escenario3[0] = new Point(135, 101);
        escenario3[1] = new Point(199, 33);
        escenario3[2] = new Point(70, 43);
        escenario3[3] = new Point(195, 137);
        escenario3[4] = new Point(73, 163);
        escenario3[5] = new Point(253, 92);
        escenario3[6] = new Point(135, 196);
        escenario3[7] = new Point(12, 105);
        escenario3[8] = new Point(305, 53);
    }

    //posiciones iniciales de los conejos del cuarto escenario.
    static final Point escenario4[] = new Point[20];

    static {
        escenario4[0] = new Point(3, 52);
        escenario4[1] = new Point(62, 161);
        escenario4[2] = new Point(149, 124);
        escenario4[3] = new Point(218, 81);
        escenario4[4] = new Point(153, 206);
        escenario4[5] = new Point(36, 217);
        escenario4[6] = new Point(221, 145);
        escenario4[7] = new Point(335, 86);
        escenario4[8] = new Point(96, 117);
        escenario4[9] = new Point(96, 219);
        escenario4[10] = new Point(127, 69);
        escenario4[11] = new Point(182, 61);
        escenario4[12] = new Point(90, 51);
        escenario4[13] = new Point(255, 114);
        escenario4[14] = new Point(122, 171);
        escenario4[15] = new Point(265, 31);
        escenario4[16] = new Point(61, 67);
        escenario4[17] = new Point(2, 170);
        escenario4[18] = new Point(291, 94);
        escenario4[19] = new Point(180, 91);
    }

    //posiciones iniciales de los conejos del quinto escenario.
    static final Point escenario5[] = new Point[20];

    static {
        escenario5[0] = new Point(130, 119);
        escenario5[1] = new Point(158, 76);
        escenario5[2] = new Point(59, 68);
        escenario5[3] = new Point(115, 179);
        escenario5[4] = new Point(346, 91);
        escenario5[5] = new Point(237, 144);
        escenario5[6] = new Point(150, 218);
        escenario5[7] = new Point(28, 99);
        escenario5[8] = new Point(268, 51);
        escenario5[9] = new Point(196, 120);
        escenario5[10] = new Point(65, 134);
        escenario5[11] = new Point(166, 163);
        escenario5[12] = new Point(25, 165);
        escenario5[13] = new Point(276, 113);
        escenario5[14] = new Point(92, 79);
        escenario5[15] = new Point(2, 219);
        escenario5[16] = new Point(309, 90);
        escenario5[17] = new Point(69, 202);
        escenario5[18] = new Point(1, 49);
        escenario5[19] = new Point(220, 61);
    }

    /**
     * El constructor de PanelInit requiere del cardlayout, del panel que tiene
     * todos los cards, y del PanelGame desde donde se puede accesar casi todos
     * los atributos.
     *
     * @param m CardLayout de la aplicación
     * @param p JPanel cardPanel is the Panel con los CardLayout agregados
     * @param pg panel de juego
     */
    public PanelInit(CardLayout m, JPanel p, PanelGame pg) {
        card = m;
        cardPanel = p;
        panelg = pg;
    }

    public PanelInit(CardLayout m, JPanel p, PanelGame pg, Image imagelevel, Image acerca) {
        card = m;
        cardPanel = p;
        panelg = pg;
        this.imagelevel = imagelevel;
        this.acerca = acerca;
        setLayout(null);
        basicbutton = new JButton();
        mediumbutton = new JButton();
        advancebutton = new JButton();
        acercabutton = new JButton();
        // Bounds are fixed pixel areas over imagelevel, so they only line up while that image and
        // the null layout stay unchanged.
        basicbutton.setBounds(55, 94, 54, 25);
        mediumbutton.setBounds(51, 123, 61, 19);
        advancebutton.setBounds(53, 151, 56, 18);
        acercabutton.setBounds(120, 202, 53, 18);
        basicbutton.addActionListener(this);
        basicbutton.setActionCommand("basic");
        basicbutton.setOpaque(false);
        basicbutton.setBorderPainted(false);
        basicbutton.setContentAreaFilled(false);
        basicbutton.setCursor(cursor);
        mediumbutton.addActionListener(this);
        mediumbutton.setActionCommand("medium");
        mediumbutton.setOpaque(false);
        mediumbutton.setBorderPainted(false);
        mediumbutton.setContentAreaFilled(false);
        mediumbutton.setCursor(cursor);
        advancebutton.addActionListener(this);
        advancebutton.setActionCommand("advance");
        advancebutton.setOpaque(false);
        advancebutton.setBorderPainted(false);
        advancebutton.setContentAreaFilled(false);
        advancebutton.setCursor(cursor);
        acercabutton.addActionListener(this);
        acercabutton.setActionCommand("acerca");
        acercabutton.setOpaque(false);
        acercabutton.setBorderPainted(false);
        acercabutton.setContentAreaFilled(false);
        acercabutton.setCursor(cursor);
        add(basicbutton);
        add(mediumbutton);
        add(advancebutton);
        add(acercabutton);
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(imagelevel, 0, 0, this);
        g.drawImage(acerca, 117, 180, this);
    }

    /**
     * regresamos la opcion en la que estamos
     *
     * @return opción
     */
    public static int getOption() {
        return option;
    }

    /**
     * creamos un vector de las 29 zanahorias posibles en el área de control
     */
    public void createCarrots() {
        // 29 matches the size of Carrot.rectangles; a larger count would throw when the rectangle
        // is built.
        for (int n = 0; n < 29; n++) {
            Carrot carrot = new Carrot(sorprisecarrot, Carrot.SORPRISE, n);
            panelg.addCarrot(carrot);
        }
    }

    /**
     * Creamos los conejos iniciales en uno de los 5 escenarios y los
     * agregamos al panel de juego
     *
     * @param qrabbits cantidad de conejos que estará en el Area de Control
     * @param scenario número del escenario (1 a 5)
     * @param n desplazamiento inicial en las posiciones del escenario
     */
    public void createRabbits(int qrabbits, int scenario, int n) {
        // The offset n wraps round each scenario's table, so more rabbits than positions reuse
        // positions; for example 12 rabbits in scenario 4 with n = 15 use indexes 15 to 19, then 0
        // to 6.
        for (int m = 0; m < qrabbits; m++) {
            Rabbit rabbit = new Rabbit(Rabbit.UP, option);
            // A scenario number outside 1 to 5 leaves the rabbit without a position set here, and
            // it is still added.
            switch (scenario) {
                case 1:
                    rabbit.setPosition(escenario1[(m + n) % 9]);
                    break;
                case 2:
                    rabbit.setPosition(escenario2[(m + n) % 11]);
                    break;
                case 3:
                    rabbit.setPosition(escenario3[(m + n) % 9]);
                    break;
                case 4:
                    rabbit.setPosition(escenario4[(m + n) % 20]);
                    break;
                case 5:
                    rabbit.setPosition(escenario5[(m + n) % 20]);
                    break;
            }
            // Basic mode uses a larger rabbit rectangle, 45 by 85, than the other modes, 34 by 58.
            if (option == 1) {
                rabbit.setRectangle(45, 85);
            } else {
                rabbit.setRectangle(34, 58);
            }
            panelg.addRabbit(rabbit);
        }
    }

    public void actionPerformed(ActionEvent a) {
        // Seeded with the time, so every click gives a new count, scenario and offset.
        Random rand = new Random(System.currentTimeMillis());
        int nrabbits = 0;
        int escenario = 0;
        int desplazamiento = 0;
        //si le doy click al botón que dice "Básico"
        if (a.getActionCommand().equals("basic")) {
            //opcion es básico para jugarlo más fácil
            option = 1;
            // The game panel is emptied on the way back, so each level chosen starts with 29 carrots.
            createCarrots();
            nrabbits = rand.nextInt(4) + 3;//entre 3 y 6
            escenario = rand.nextInt(3) + 1;//entre 1 y 3
            desplazamiento = rand.nextInt(13) + 1;//entre 1 y 13
            createRabbits(nrabbits, escenario, desplazamiento); //agregamos los conejos al panel de juego
            card.show(cardPanel, "easyplay"); //mostramos el panel de juego
        } //si le doy click al botón medio
        else if (a.getActionCommand().equals("medium")) {
            //opcion intermedia
            option = 2;
            createCarrots();
            nrabbits = rand.nextInt(6) + 7;//entre 7 y 12
            // Medium and advanced both draw scenario 4 or 5; basic draws 1 to 3. The counts stay
            // within the tables' sizes only through the modulo in createRabbits.
            escenario = rand.nextInt(2) + 4;//entre 4 y 5
            desplazamiento = rand.nextInt(15) + 1;//entre 1 y 15
            createRabbits(nrabbits, escenario, desplazamiento); //agregamos los conejos al panel de juego
            card.show(cardPanel, "easyplay"); //mostramos el panel de juego
        } //si le doy click al botón avanzado
        else if (a.getActionCommand().equals("advance")) {
            //opcion avanzada
            option = 3;
            // Only advanced mode shows the end-count button and turns carrot painting off before
            // the carrots are built.
            panelg.endcountbutton.setVisible(true);
            panelg.paintcarrot = false;
            createCarrots();
            nrabbits = rand.nextInt(11) + 10;//entre 10 y 20
            escenario = rand.nextInt(2) + 4;//entre 4 y 5
            desplazamiento = rand.nextInt(18) + 1;//entre 1 y 18
            createRabbits(nrabbits, escenario, desplazamiento); //agregamos los conejos al panel de juego
            card.show(cardPanel, "easyplay"); //mostramos el panel de juego
        } else if (a.getActionCommand().equals("acerca")) {
            HelpDialog.showDialog(null, "<html> Idea original de Jorge Salas <table border=\"0\">  <tr> <td> Adaptaci&oacute;n: </td> <td> <b>Laura Ortega y</b> </td></tr> <tr> <td> </td> <td> <b> Tomas Rueda </b> </td></tr><tr> <td> Programaci&oacute;n: </td> <td><b> Elena Castro Nunez</b> </td> </tr> <tr><td> </td> <td>programacion@correo.example</td></tr> <tr> <td> Dise&ntilde;o : </td> <td> <b>Marta Vega</b> </td> </tr>  <tr> <td> </td> <td> diseno@correo.example </td> </tr> </table> </html>",
                    "Acerca de Conejos ", "acerca",
                    helpicon);
        }
    }
} //fin de la clase PanelInit
