import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes minus 1 the edit step. The other flags are cleared, and only this step's button is
 * disabled.
 */
class Ovl1minus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        nastaveni=true;
        plus10  = false;
        plus1   = false;
        minus1  = true;
        minus10 = false;
        button10plus.setEnabled(true);
        button10minus.setEnabled(true);
        button1plus.setEnabled(true);
        button1minus.setEnabled(false);
    }
}
