import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OvlTuzJih   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {//nastaveni=1
            // Cycles through 1–9: from 0 it goes to 10 and wraps straight to 1, and after 9 back
            // to 1.
            if (dolniTuzdek>0) dolniTuzdek++; else dolniTuzdek=10;
            if (dolniTuzdek>9) dolniTuzdek=1;
            buttonTuzJih.setText(" Tuz-J: ");
            nastavTlacitka(gameMode);
        }//nastaveni
    }//actionPerformed
} //tuz
