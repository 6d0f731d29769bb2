import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 12. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer.
 */
class OvlButton12 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){
            if (plus10) deska[12]=deska[12]+10;
            if (plus1) deska[12]=deska[12]+1;
            if (minus10) deska[12]=deska[12]-10;
            if (minus1) deska[12]=deska[12]-1;
            button12.setText(deska[12]+"");
        } //konec nastaveni
        else {
            rozdejDulek(12);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button
