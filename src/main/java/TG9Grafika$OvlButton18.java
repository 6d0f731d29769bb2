import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 18. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer
 * afterwards.
 */
class OvlButton18 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[18]=deska[18]+10;
            if (plus1) deska[18]=deska[18]+1;
            if (minus10) deska[18]=deska[18]-10;
            if (minus1) deska[18]=deska[18]-1;
            button18.setText(deska[18]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(18);
            seber();
            nastavTlacitka(gameMode);
        }//konec else hraje
    } //actionPerformed
} //bt18
