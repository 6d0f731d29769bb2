import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes plus 10 the edit step. The other three flags are cleared, and this step's own button is
 * disabled to show it is active.
 */
class Ovl10plus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        nastaveni=true;
        plus10 = true;
        plus1 = false;
        minus1 = false;
        minus10 = false;
        button10plus.setEnabled(false);
        button10minus.setEnabled(true);
        button1plus.setEnabled(true);
        button1minus.setEnabled(true);
    }
}
