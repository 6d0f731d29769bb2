import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 2. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton2 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[2]=deska[2]+10;
            if (plus1) deska[2]=deska[2]+1;
            if (minus10) deska[2]=deska[2]-10;
            if (minus1) deska[2]=deska[2]-1;
            button2.setText(deska[2]+"");
        } //konec nastaveni
        else {
            rozdejDulek(2);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
