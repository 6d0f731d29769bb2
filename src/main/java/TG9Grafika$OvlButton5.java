import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 5. While editing, adds the chosen step; otherwise plays it and then calls randomPlayer.
 */
class OvlButton5 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[5]=deska[5]+10;
            if (plus1) deska[5]=deska[5]+1;
            if (minus10) deska[5]=deska[5]-10;
            if (minus1) deska[5]=deska[5]-1;
            button5.setText(deska[5]+"");
        } //konec nastaveni
        else {
            rozdejDulek(5);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
