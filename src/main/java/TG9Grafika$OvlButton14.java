import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 14. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer.
 */
class OvlButton14 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){
            if (plus10) deska[14]=deska[14]+10;
            if (plus1) deska[14]=deska[14]+1;
            if (minus10) deska[14]=deska[14]-10;
            if (minus1) deska[14]=deska[14]-1;
            button14.setText(deska[14]+"");
        } //konec nastaveni
        else {
            rozdejDulek(14);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button
