import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Switches to play: editing and the step, kitchen and tuzdek controls are off, while back and
 * forward are on.
 */
class OvlPlay implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        gameMode=true;
        nastaveni=false;
        buttonPlay.setEnabled(false);
        buttonRePlay.setEnabled(true);
        buttonNastav.setEnabled(true);
        button10plus.setEnabled(false);
        button10minus.setEnabled(false);
        button1plus.setEnabled(false);
        button1minus.setEnabled(false);
        buttonKazanSever.setEnabled(false);
        buttonKazanJih.setEnabled(false);
        buttonTuzSever.setEnabled(false);
        buttonTuzJih.setEnabled(false);
        buttonZpet.setEnabled(true);
        buttonVpred.setEnabled(true);
        nastavTlacitka(gameMode);
    } //actionPerformed
}
