import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 17. While editing, adds the chosen step; otherwise plays it, without calling randomPlayer
 * afterwards.
 */
class OvlButton17 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[17]=deska[17]+10;
            if (plus1) deska[17]=deska[17]+1;
            if (minus10) deska[17]=deska[17]-10;
            if (minus1) deska[17]=deska[17]-1;
            button17.setText(deska[17]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(17);
            seber();
            nastavTlacitka(gameMode);
        } //konec else hraje
    } //actionPerformed
} //bt17
