import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 11. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer
 * afterwards.
 */
class OvlButton11 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[11]=deska[11]+10;
            if (plus1) deska[11]=deska[11]+1;
            if (minus10) deska[11]=deska[11]-10;
            if (minus1) deska[11]=deska[11]-1;
            button11.setText(deska[11]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(11);
            seber();
            nastavTlacitka(gameMode);
        } //konec else hraje
    } //actionPerformed
} //bt11
