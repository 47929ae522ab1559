// Stands in for the applet host (a browser or appletviewer), which no JDK here has: it creates the
// applet, calls init() and start(), and shows it in a window whose content is 580x280.
import java.awt.Dimension;

import javax.swing.JFrame;

public class RunRabbitGame {

    public static void main(String[] args) {
        RabbitGame applet = new RabbitGame();
        applet.init();
        applet.start();
        JFrame frame = new JFrame("Conejos");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        applet.setPreferredSize(new Dimension(580, 280));
        frame.getContentPane().add(applet);
        frame.pack();
        frame.setVisible(true);
    }
}
