import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 13. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer.
 */
class OvlButton13 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){
            if (plus10) deska[13]=deska[13]+10;
            if (plus1) deska[13]=deska[13]+1;
            if (minus10) deska[13]=deska[13]-10;
            if (minus1) deska[13]=deska[13]-1;
            button13.setText(deska[13]+"");
        } //konec nastaveni
        else {
            rozdejDulek(13);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button
