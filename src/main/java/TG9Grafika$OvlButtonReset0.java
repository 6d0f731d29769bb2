import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Empties all 18 pits and clears kitchens, tuzdeks, move counters and history rows 1–249.
 */
class OvlButtonReset0 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        for (int i=1; i<=18;i++) deska[i]=0;
        horniPokladna = 0;
        dolniPokladna = 0;
        horniTuzdek = 0;
        dolniTuzdek = 0;
        tah=0;
        tahMax=0;
        for (int i=1; i<=249;i++)for(int j=1; j<=25;j++) tahy[i][j]=0;
        labelPCHral.setText("PC : ");
        nastavTlacitka(gameMode);
    } //actionPerformed
}
