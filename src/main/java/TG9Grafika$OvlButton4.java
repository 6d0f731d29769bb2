import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 4. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton4 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[4]=deska[4]+10;
            if (plus1) deska[4]=deska[4]+1;
            if (minus10) deska[4]=deska[4]-10;
            if (minus1) deska[4]=deska[4]-1;
            button4.setText(deska[4]+"");
        } //konec nastaveni
        else {
            rozdejDulek(4);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
