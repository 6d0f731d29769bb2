import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edits North's kitchen by the chosen step. Does nothing outside edit mode.
 */
class OvlKazanSever   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) { //nastaveni=1
            if (plus10) horniPokladna=horniPokladna+10;
            if (plus1) horniPokladna=horniPokladna+1;
            if (minus10) horniPokladna=horniPokladna-10;
            if (minus1) horniPokladna=horniPokladna-1;
            buttonKazanSever.setText("Sever sebral: "+horniPokladna);
        } //nastaveni
    }//actionPerformed
} //kazan
