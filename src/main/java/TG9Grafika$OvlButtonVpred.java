import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Steps forward through stored rows. In each row, columns 3–4 hold the tuzdeks, 5–6 the kitchens
 * and 8–25 pits 1–18.
 */
class OvlButtonVpred implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (tahMax>tah) { //mohu presunout vpred
            // In game mode one step spans two rows, so tah advances by 2.
            if (gameMode) {
                for (int i=1; i<=18;i++) deska[i]=tahy[tah+2][i+7];
                horniPokladna = tahy[tah+2][5];
                dolniPokladna = tahy[tah+2][6];
                horniTuzdek = tahy[tah+2][3];
                dolniTuzdek = tahy[tah+2][4];
                tah++;
                tah++;
                nastavTlacitka(gameMode);
            } else {
                for (int i=1; i<=18;i++)deska[i]=tahy[tah+1][i+7];
                horniPokladna = tahy[tah+1][5];
                dolniPokladna = tahy[tah+1][6];
                horniTuzdek = tahy[tah+1][3];
                dolniTuzdek = tahy[tah+1][4];
                hrajeJih=!hrajeJih;
                tah++;
                nastavTlacitka(gameMode);
            } //konec else gameMode
        } else if (tahMax>0) {//mohu presunout zpet
            for (int i=1; i<=18;i++)deska[i]=tahy[tah-1][i+7];
            horniPokladna = tahy[tah-1][5];
            dolniPokladna = tahy[tah-1][6];
            horniTuzdek = tahy[tah-1][3];
            dolniTuzdek = tahy[tah-1][4];
        } //konec else
    } //actionPerformed
}
