import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 15. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer
 * afterwards.
 */
class OvlButton15 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[15]=deska[15]+10;
            if (plus1) deska[15]=deska[15]+1;
            if (minus10) deska[15]=deska[15]-10;
            if (minus1) deska[15]=deska[15]-1;
            button15.setText(deska[15]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(15);
            seber();
            nastavTlacitka(gameMode);
        } //konec else hraje
    } //actionPerformed
} //bt15
