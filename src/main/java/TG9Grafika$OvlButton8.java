import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 8. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton8 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[8]=deska[8]+10;
            if (plus1) deska[8]=deska[8]+1;
            if (minus10) deska[8]=deska[8]-10;
            if (minus1) deska[8]=deska[8]-1;
            button8.setText(deska[8]+"");
        } //konec nastaveni
        else {
            rozdejDulek(8);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
