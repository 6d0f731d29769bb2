import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 16. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer
 * afterwards.
 */
class OvlButton16 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[16]=deska[16]+10;
            if (plus1) deska[16]=deska[16]+1;
            if (minus10) deska[16]=deska[16]-10;
            if (minus1) deska[16]=deska[16]-1;
            button16.setText(deska[16]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(16);
            seber();
            nastavTlacitka(gameMode);
        }//konec else hraje
    } //actionPerformed
} //bt16
