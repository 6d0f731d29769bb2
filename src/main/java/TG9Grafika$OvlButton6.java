import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 6. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton6 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[6]=deska[6]+10;
            if (plus1) deska[6]=deska[6]+1;
            if (minus10) deska[6]=deska[6]-10;
            if (minus1) deska[6]=deska[6]-1;
            button6.setText(deska[6]+"");
        } //konec nastaveni
        else {
            rozdejDulek(6);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
