import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OvlTuzSever  implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            // Cycles through 10–18: from 0 it starts at 10, and after 18 goes back to 10.
            if (horniTuzdek>0) horniTuzdek++; else horniTuzdek=10;
            if (horniTuzdek>18) horniTuzdek=10;
            buttonTuzSever.setText(" Tuz-S: ");
            nastavTlacitka(gameMode);
        }//nastaveni
    }//actionPerformed
} //tuz
