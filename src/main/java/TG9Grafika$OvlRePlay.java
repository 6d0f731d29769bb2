import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Switches to replay mode and turns off all editing controls.
 */
class OvlRePlay    implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        gameMode=false;
        // The position is saved into row tah only when leaving edit mode, so entering replay from
        // play keeps history intact.
        if (nastaveni) {
            tahy[tah][3] = horniTuzdek;
            tahy[tah][4] = dolniTuzdek;
            tahy[tah][5] = horniPokladna;
            tahy[tah][6] = dolniPokladna;
            // Column 7 records the side to move: 1 for South, 0 for North.
            if (hrajeJih) tahy[tah][7] =  1;
            else tahy[tah][7]=0;
            for (int i=1; i<=18;i++){
                tahy[tah][i+7]=deska[i];
            }    //for
        } //nastaveni=1
        nastaveni=false;
        buttonPlay.setEnabled(true);
        buttonRePlay.setEnabled(false);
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
