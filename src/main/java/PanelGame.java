import java.awt.CardLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Game panel ("easyplay" card): draws the field, the rabbits and the carrots, lets the player drag
 * each carrot onto a rabbit, and ends the game when every rabbit eats or, in advanced mode, when
 * endcountbutton is pressed.
 */
class PanelGame extends JPanel implements ActionListener, MouseListener, MouseMotionListener {

    //atributos
    private CardLayout card;
    private JPanel cardPanel;
    private Image emptyplate;
    private Image fullplate;
    private JButton backbutton;
    private Timer timer;
    private Carrot selected;
    private int turn = 0;
    /** Filled by PanelInit and emptied on the way back to the start screen. */
    ArrayList<Carrot> carrots = new ArrayList<Carrot>();
    ArrayList<Rabbit> rabbits = new ArrayList<Rabbit>();
    /** Shown by PanelInit in advanced mode only. */
    JButton endcountbutton;
    /** Turned off by PanelInit in advanced mode, so the carrots stay hidden until the end. */
    boolean paintcarrot = true;

    /**
     * @param m CardLayout de la aplicación
     * @param p JPanel con los cards
     * @param emptyplate campo sin zanahorias
     * @param fullplate campo con sus zanahorias
     */
    public PanelGame(CardLayout m, JPanel p, Image emptyplate, Image fullplate) {
        card = m;
        cardPanel = p;
        this.emptyplate = emptyplate;
        this.fullplate = fullplate;
        setLayout(null);
        endcountbutton = new JButton("Terminé");
        backbutton = new JButton("Regresar");
        // Both lie in the top strip, above every rabbit position and carrot slot.
        endcountbutton.setBounds(370, 0, 100, 20);
        backbutton.setBounds(475, 0, 100, 20);
        endcountbutton.addActionListener(this);
        endcountbutton.setActionCommand("endcount");
        endcountbutton.setVisible(false);
        backbutton.addActionListener(this);
        backbutton.setActionCommand("back");
        add(endcountbutton);
        add(backbutton);
        addMouseListener(this);
        addMouseMotionListener(this);
        //el timer avanza el turno de las animaciones
        timer = new Timer(250, this);
        timer.start();
    }

    public void addCarrot(Carrot carrot) {
        carrots.add(carrot);
    }

    public void addRabbit(Rabbit rabbit) {
        rabbits.add(rabbit);
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        int mode = PanelInit.getOption();
        Rabbit.setTurn(turn);
        Carrot.setTurn(turn);
        if (mode == 1) {
            g.drawImage(emptyplate, 0, 0, this);
        } else {
            g.drawImage(fullplate, 0, 0, this);
            //el lugar de cada zanahoria que salió del campo se ve vacío
            for (Carrot carrot : carrots) {
                if (carrot.getState() != Carrot.SORPRISE) {
                    Rectangle r = Carrot.getRectangleOriginal(carrot.getCarrotNum());
                    g.drawImage(emptyplate, r.x, r.y, r.x + r.width, r.y + r.height,
                            r.x, r.y, r.x + r.width, r.y + r.height, this);
                }
            }
        }
        for (Rabbit rabbit : rabbits) {
            rabbit.paint(g);
        }
        if (paintcarrot) {
            for (Carrot carrot : carrots) {
                carrot.paint(g, mode);
            }
        }
    }

    /**
     * Fin del juego: los conejos con zanahoria festejan y los demás lloran; las zanahorias de los
     * conejos quedan resignadas y las del campo felices.
     */
    public void endGame() {
        for (Rabbit rabbit : rabbits) {
            rabbit.changeState(rabbit.getEating() ? Rabbit.DANCE : Rabbit.CRY);
        }
        // No carrot is left SORPRISE, so none can be picked up any more.
        for (Carrot carrot : carrots) {
            carrot.changeState(carrot.getState() == Carrot.SORPRISE ? Carrot.HAPPY : Carrot.RESIGNED);
        }
        Carrot.setDrawCarrot(true);
        paintcarrot = true;
        endcountbutton.setVisible(false);
        repaint();
    }

    public void actionPerformed(ActionEvent a) {
        if (a.getSource() == timer) {
            turn++;
            repaint();
        } else if (a.getActionCommand().equals("endcount")) {
            endGame();
        } else if (a.getActionCommand().equals("back")) {
            //dejamos el panel listo para el siguiente juego
            carrots.clear();
            rabbits.clear();
            selected = null;
            paintcarrot = true;
            Carrot.setDrawCarrot(false);
            endcountbutton.setVisible(false);
            card.show(cardPanel, "initg");
        }
    }

    public void mousePressed(MouseEvent e) {
        for (Carrot carrot : carrots) {
            if (carrot.getState() == Carrot.SORPRISE && carrot.pointInCarrot(e.getPoint())) {
                selected = carrot;
                // SELECT is not drawn in mode 1, so basic keeps the carrot SORPRISE while dragged.
                if (PanelInit.getOption() != 1) {
                    selected.changeState(Carrot.SELECT);
                }
                return;
            }
        }
    }

    public void mouseDragged(MouseEvent e) {
        if (selected != null) {
            selected.setPosition(e.getPoint());
            repaint();
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (selected == null) {
            return;
        }
        for (Rabbit rabbit : rabbits) {
            if (!rabbit.getEating() && rabbit.getRectangle().contains(e.getPoint())) {
                //el conejo toma la zanahoria
                rabbit.setEating(true);
                rabbit.setCarrot(selected.getCarrotNum());
                rabbit.changeState(Rabbit.EAT);
                selected.setPosition2(rabbit.getPosition());
                selected.translatey();
                if (PanelInit.getOption() == 1) {
                    selected.changeState(Carrot.RESIGNED);
                }
                selected = null;
                // Basic and medium end by themselves; advanced waits for endcountbutton.
                if (PanelInit.getOption() != 3 && allEating()) {
                    endGame();
                }
                repaint();
                return;
            }
        }
        //la zanahoria regresa a su lugar
        selected.resetCarrot();
        selected.changeState(Carrot.SORPRISE);
        selected = null;
        repaint();
    }

    private boolean allEating() {
        for (Rabbit rabbit : rabbits) {
            if (!rabbit.getEating()) {
                return false;
            }
        }
        return true;
    }

    public void mouseClicked(MouseEvent e) {}

    public void mouseEntered(MouseEvent e) {}

    public void mouseExited(MouseEvent e) {}

    public void mouseMoved(MouseEvent e) {}
} //fin de la clase PanelGame
