import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window ends the whole program with exit status 0.
 */
class ExitOnClose extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
