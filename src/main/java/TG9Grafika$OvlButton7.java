import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 7. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton7 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[7]=deska[7]+10;
            if (plus1) deska[7]=deska[7]+1;
            if (minus10) deska[7]=deska[7]-10;
            if (minus1) deska[7]=deska[7]-1;
            button7.setText(deska[7]+"");
        } //konec nastaveni
        else {
            rozdejDulek(7);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
