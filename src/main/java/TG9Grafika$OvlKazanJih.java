import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Edits South's kitchen by the chosen step. Does nothing outside edit mode.
 */
class OvlKazanJih   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) { 
            if (plus10) dolniPokladna=dolniPokladna+10;
            if (plus1) dolniPokladna=dolniPokladna+1;
            if (minus10) dolniPokladna=dolniPokladna-10;
            if (minus1) dolniPokladna=dolniPokladna-1;
            buttonKazanJih.setText("Jih sebral: "+dolniPokladna);
        } //nastaveni
    }//actionPerformed
} //kazan
