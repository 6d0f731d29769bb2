import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 10. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer.
 */
class OvlButton10 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[10]=deska[10]+10;
            if (plus1) deska[10]=deska[10]+1;
            if (minus10) deska[10]=deska[10]-10;
            if (minus1) deska[10]=deska[10]-1;
            button10.setText(deska[10]+"");
        } //konec nastaveni
        else {
            rozdejDulek(10);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button
