import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 3. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton3 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[3]=deska[3]+10;
            if (plus1) deska[3]=deska[3]+1;
            if (minus10) deska[3]=deska[3]-10;
            if (minus1) deska[3]=deska[3]-1;
            button3.setText(deska[3]+"");
        } //konec nastaveni
        else {
            rozdejDulek(3);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
