import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes minus 10 the edit step. Only one step flag is true at a time, and the chosen step's button
 * is disabled.
 */
class Ovl10minus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        nastaveni=true;
        minus10 = true;
        plus10 = false;
        plus1 = false;
        minus1 = false;
        button10plus.setEnabled(true);
        button10minus.setEnabled(false);
        button1plus.setEnabled(true);
        button1minus.setEnabled(true);
    }
}
