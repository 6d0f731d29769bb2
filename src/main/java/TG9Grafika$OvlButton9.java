import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 9. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton9 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[9]=deska[9]+10;
            if (plus1) deska[9]=deska[9]+1;
            if (minus10) deska[9]=deska[9]-10;
            if (minus1) deska[9]=deska[9]-1;
            button9.setText(deska[9]+"");
        } //konec nastaveni
        else {
            rozdejDulek(9);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
