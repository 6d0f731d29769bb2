import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Steps back through history: two rows in game mode, one in edit mode.
 */
class OvlButtonZpet  implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (gameMode) { //hra
            // At tah 2 or less the game restarts with 9 per pit; tahMax drops to 0 but the tahy
            // rows are kept.
            if (tah>2) tah = tah - 2;
            else {
                for  (int i=1; i<=18;i++) deska[i]=9;
                tah=0;
                tahMax=0;
                horniPokladna = 0;
                dolniPokladna = 0;
                horniTuzdek = 0;
                dolniTuzdek = 0;
                labelPCHral.setText("PC : ");
            } //konec else
        } else {
            // In edit mode tah never falls below 1 here.
            if (tah>1) tah = tah - 1;
        } //else
        if (gameMode) { //hra
            if (tah>0) {
                for (int i=1; i<=18;i++) deska[i]=tahy[tah][i+7];
                horniPokladna = tahy[tah][5];
                dolniPokladna = tahy[tah][6];
                horniTuzdek = tahy[tah][3];
                dolniTuzdek = tahy[tah][4];
                labelPCHral.setText("PC : "+tahy[tah][1]);
            } //if tah>0
            nastavTlacitka(gameMode);
        } else {
            // The position is redrawn only when the next row holds a move; the side to move flips
            // regardless.
            if ((tah>0)&&(tahy[tah+1][1]>0)) { //tisk prubejne pozice a preskakovani presunu s viditelnym tahem
                for (int i=1; i<=18;i++) deska[i]=tahy[tah][i+7];
                horniPokladna = tahy[tah][5];
                dolniPokladna = tahy[tah][6];
                horniTuzdek = tahy[tah][3];
                dolniTuzdek = tahy[tah][4];
            } //konec if "prubezne zobrazeni"
            hrajeJih=!hrajeJih; //jen zmena
            nastavTlacitka(gameMode);
        } //konec else - zlmen hrace pro editacni mod
    } //actionPerformed
}
