import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Pit 1. While editing, adds the chosen step to its count; otherwise plays this pit.
 */
class OvlButton1 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[1]=deska[1]+10;
            if (plus1) deska[1]=deska[1]+1;
            if (minus10) deska[1]=deska[1]-10;
            if (minus1) deska[1]=deska[1]-1;
            // With no step chosen, the count stays the same but is still redrawn.
            button1.setText(deska[1]+"");
        } else {
            rozdejDulek(1);
            seber();
            // Pits 1–9 call randomPlayer after the move; pits 10–18 do not.
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}
