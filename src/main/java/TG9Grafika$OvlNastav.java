import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enters edit mode. No step flag is set yet, so pit presses change no counts until a step is
 * chosen.
 */
class OvlNastav   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        gameMode=false;
        buttonNastav.setEnabled(false);
        buttonPlay.setEnabled(true);
        buttonRePlay.setEnabled(true);
        nastaveni=true;
        button10plus.setEnabled(true);
        button10minus.setEnabled(true);
        button1plus.setEnabled(true);
        button1minus.setEnabled(true);
        buttonTuzSever.setEnabled(true);
        buttonTuzJih.setEnabled(true);
        buttonZpet.setEnabled(false);
        buttonVpred.setEnabled(false);
        // Opens a new history row for the edited position; OvlRePlay fills it when editing ends.
        tah++;
        tahMax++;
        nastavTlacitka(gameMode);
    } //actionPerformed
} //nastaveni
