import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Flips the side to move in any mode, then redraws the buttons.
 */
class OvlNaTahu    implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        hrajeJih=!hrajeJih;
        nastavTlacitka(gameMode);
    } //actionPerformed
}
