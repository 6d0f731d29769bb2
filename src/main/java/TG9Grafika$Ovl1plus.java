import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes plus 1 the edit step. Its own button is disabled to show the choice, and the other three
 * are enabled.
 */
class Ovl1plus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {//nastaveni=1
        nastaveni=true;
        plus10  = false;
        plus1   = true;
        minus1  = false;
        minus10 = false;
        button10plus.setEnabled(true);
        button10minus.setEnabled(true);
        button1plus.setEnabled(false);
        button1minus.setEnabled(true);
    } //actionPerformed
}
