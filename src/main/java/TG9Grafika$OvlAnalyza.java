import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs analyza on the event thread, so the window waits until it returns.
 */
class OvlAnalyza implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        analyza();
    }
}
