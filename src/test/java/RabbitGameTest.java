/*
 * Drives the game the way a player would. Before each test, RabbitGame.init builds the panels, and
 * the card panel's first two children are taken as the start screen and the game panel. Tests then
 * pass PanelInit action commands straight to actionPerformed and dispatch synthetic mouse events
 * to PanelGame. The helpers build on each other: mouse sends one event, drag presses on a carrot's
 * original slot and then drags and releases at a target, and feed drags carrot n onto the first
 * rabbit that is not eating.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

import org.junit.Before;
import org.junit.Test;

/** Builds the panels through RabbitGame.init and plays with PanelInit's actions and mouse events. */
public class RabbitGameTest {

    private JPanel cardPanel;
    private PanelInit init;
    private PanelGame panelg;

    @Before
    public void build() {
        // Carrot.setDrawCarrot is static and endGame turns it on, so a previous test could leave
        // it set; it is reset before each build.
        Carrot.setDrawCarrot(false);
        RabbitGame game = new RabbitGame();
        game.init();
        // The casts depend on this child order: card panel first in the content pane, then start
        // screen at index 0 and game panel at index 1; any other order throws ClassCastException.
        cardPanel = (JPanel) game.getContentPane().getComponent(0);
        init = (PanelInit) cardPanel.getComponent(0);
        panelg = (PanelGame) cardPanel.getComponent(1);
    }

    private void choose(String command) {
        // Calling actionPerformed directly picks a level or About without going through a button.
        init.actionPerformed(new ActionEvent(init, ActionEvent.ACTION_PERFORMED, command));
    }

    private void mouse(int id, Point p) {
        panelg.dispatchEvent(new MouseEvent(panelg, id, 0, 0, p.x, p.y, 1, false, MouseEvent.BUTTON1));
    }

    private void drag(Carrot carrot, Point to) {
        Rectangle slot = Carrot.getRectangleOriginal(carrot.getCarrotNum());
        // The carrot is grabbed only while it still sits in its slot and is SORPRISE, since
        // mousePressed skips carrots in any other state.
        mouse(MouseEvent.MOUSE_PRESSED, new Point((int) slot.getCenterX(), (int) slot.getCenterY()));
        mouse(MouseEvent.MOUSE_DRAGGED, to);
        mouse(MouseEvent.MOUSE_RELEASED, to);
    }

    /** Feeds the first hungry rabbit with carrot n; returns the rabbit that took it. */
    private Rabbit feed(int n) {
        // The loop stops at the first hungry rabbit. If every rabbit already eats, nothing is
        // dragged, and the second loop returns null unless some rabbit already holds carrot n.
        for (Rabbit rabbit : panelg.rabbits) {
            if (!rabbit.getEating()) {
                Rectangle r = rabbit.getRectangle();
                drag(panelg.carrots.get(n), new Point((int) r.getCenterX(), (int) r.getCenterY()));
                break;
            }
        }
        // The rabbit is looked up by its carrot number, not by where the carrot was dropped, so a
        // missed drop returns null.
        for (Rabbit rabbit : panelg.rabbits) {
            if (rabbit.getCarrot() == n) {
                return rabbit;
            }
        }
        return null;
    }

    private static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return type.cast(k);
            }
            // Depth-first: a component is tested before its own children.
            T inner = k instanceof Container ? find((Container) k, type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Chooses About and returns the shown help dialog that is not other. */
    private HelpDialog about(HelpDialog other) {
        choose("acerca");
        for (Window w : Window.getWindows()) {
            // Skipping other lets a second About call return the newly opened dialog while the
            // first one is still showing.
            if (w instanceof HelpDialog && w.isVisible() && w != other) {
                return (HelpDialog) w;
            }
        }
        return null;
    }

    @Test
    public void startShowsStartScreenBeforeGame() {
        assertTrue(cardPanel.getLayout() instanceof CardLayout);
        assertTrue(init.isVisible());
        assertFalse(panelg.isVisible());
    }

    @Test
    public void aboutOpensCreditsOverWatermarkAndCloses() {
        HelpDialog dialog = about(null);
        assertNotNull(dialog);
        assertNotNull("rabbit picture shown", find(dialog, JLabel.class));
        JViewport viewport = find(dialog, JScrollPane.class).getViewport();
        assertTrue(viewport instanceof WatermarkViewport);
        BufferedImage shot = new BufferedImage(viewport.getWidth(), viewport.getHeight(), BufferedImage.TYPE_INT_RGB);
        viewport.paint(shot.getGraphics());
        int tiled = 0;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                // Alpha is masked off, so only the RGB value is compared with the expected tile
                // colour.
                tiled += (shot.getRGB(x, y) & 0xFFFFFF) == 0xC8F0F0 ? 1 : 0;
            }
        }
        // More than half the pixels must match; for a 200x100 viewport that means more than 10000
        // pixels.
        assertTrue("tiled background under the text", tiled > shot.getWidth() * shot.getHeight() / 2);
        HelpDialog second = about(dialog);
        dialog.getRootPane().getDefaultButton().doClick();
        assertFalse(dialog.isVisible());
        // Closing through the default button must also dispose the dialog, and the other dialog is
        // left open.
        assertFalse("closed dialog released", dialog.isDisplayable());
        assertTrue("the other dialog stays", second.isVisible());
        second.getRootPane().getDefaultButton().doClick();
    }

    @Test
    public void basicFeedsRabbitsReturnsMissedCarrotAndEndsByItself() {
        choose("basic");
        assertTrue(panelg.isVisible());
        // The 29 carrots are indexed 0 to 28, which is why 28 is used as the last one.
        assertEquals(29, panelg.carrots.size());
        int n = panelg.rabbits.size();
        assertTrue(n >= 3 && n <= 6);

        Carrot carrot = panelg.carrots.get(0);
        Rabbit rabbit = feed(0);
        assertNotNull(rabbit);
        assertEquals(Rabbit.EAT, rabbit.getState());
        assertEquals(Carrot.RESIGNED, carrot.getState());
        // Per this assertion, setPosition2 followed by translatey puts the carrot 25 pixels below
        // the rabbit's position.
        assertEquals(new Point(rabbit.getPosition().x, rabbit.getPosition().y + 25), carrot.getPosition());

        Carrot missed = panelg.carrots.get(1);
        // The point (560, 40) is taken to lie outside every rabbit, so the release falls through
        // to resetCarrot.
        drag(missed, new Point(560, 40));
        assertEquals(Carrot.getRectangleOriginal(1), missed.getRectangle());
        assertEquals(Carrot.SORPRISE, missed.getState());

        // Carrot 0 is already eaten, so feeding k from 1 to n-1 fills all n rabbits. Before each
        // feed, the check confirms the game has not ended early; the last feed makes allEating
        // true and calls endGame.
        for (int k = 1; k < n; k++) {
            assertEquals("not over before every rabbit eats", Rabbit.EAT, rabbit.getState());
            feed(k);
        }
        for (Rabbit r : panelg.rabbits) {
            assertEquals(Rabbit.DANCE, r.getState());
        }
        assertEquals(Carrot.HAPPY, panelg.carrots.get(28).getState());
        // Carrot 28 is HAPPY, not SORPRISE, so mousePressed ignores it and it stays in its slot.
        drag(panelg.carrots.get(28), new Point(560, 40));
        assertEquals("no carrot is picked up after the end",
                Carrot.getRectangleOriginal(28), panelg.carrots.get(28).getRectangle());
    }

    @Test
    public void mediumHasItsRabbitsAndSelectsPickedCarrot() {
        choose("medium");
        int n = panelg.rabbits.size();
        assertTrue(n >= 7 && n <= 12);
        Rectangle slot = Carrot.getRectangleOriginal(5);
        // The press lands 2 pixels inside the slot's corner. Medium mode turns the carrot SELECT,
        // which basic mode never does.
        mouse(MouseEvent.MOUSE_PRESSED, new Point(slot.x + 2, slot.y + 2));
        assertEquals(Carrot.SELECT, panelg.carrots.get(5).getState());
    }

    @Test
    public void advancedEndsOnlyOnEndCount() {
        choose("advance");
        assertTrue(panelg.endcountbutton.isVisible());
        assertFalse(panelg.paintcarrot);
        int n = panelg.rabbits.size();
        // Mode 3 skips the automatic endGame, so every rabbit stays EAT even after all of them are
        // fed.
        for (int k = 0; k < n; k++) {
            feed(k);
        }
        for (Rabbit r : panelg.rabbits) {
            assertEquals("not over until end count", Rabbit.EAT, r.getState());
        }

        panelg.endcountbutton.doClick();
        for (Rabbit r : panelg.rabbits) {
            assertEquals(Rabbit.DANCE, r.getState());
        }
        // Carrot 0 went to a rabbit and ends RESIGNED; carrot 28 stayed in the field and ends
        // HAPPY.
        assertEquals(Carrot.RESIGNED, panelg.carrots.get(0).getState());
        assertEquals(Carrot.HAPPY, panelg.carrots.get(28).getState());
        assertTrue(panelg.paintcarrot);
        assertTrue(Carrot.drawcarrot);
        assertFalse(panelg.endcountbutton.isVisible());
    }

    @Test
    public void backShowsStartAndNextLevelIsFresh() {
        choose("advance");
        Rabbit fed = feed(0);
        panelg.endcountbutton.doClick();
        for (Rabbit r : panelg.rabbits) {
            assertEquals("hungry rabbits cry", r == fed ? Rabbit.DANCE : Rabbit.CRY, r.getState());
        }
        for (Component k : panelg.getComponents()) {
            // Apart from endcountbutton, PanelGame adds only backbutton, so this loop clicks back;
            // the cast assumes every child is a JButton.
            if (k != panelg.endcountbutton) {
                ((JButton) k).doClick();
            }
        }
        assertTrue(init.isVisible());
        assertFalse(panelg.isVisible());
        assertFalse(panelg.endcountbutton.isVisible());
        assertTrue(panelg.paintcarrot);
        // Back cleared both lists, so choosing basic again fills the panel with new carrots that
        // start as SORPRISE.
        assertFalse(Carrot.drawcarrot);

        choose("basic");
        assertEquals(29, panelg.carrots.size());
        int n = panelg.rabbits.size();
        assertTrue(n >= 3 && n <= 6);
        assertEquals(Carrot.SORPRISE, panelg.carrots.get(0).getState());
    }
}
