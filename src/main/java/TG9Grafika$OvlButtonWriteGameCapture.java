import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JOptionPane;

/**
 * Same layout as the text save, but each half-move is followed by a kitchen total, and there is no
 * final totals line.
 */
class OvlButtonWriteGameCapture implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=datumCas.get(Calendar.MONTH)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".txt";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.println("1. hráč (Jih): "+ jmenoJih.getText()+" 2. hráč (Sever): "+jmenoSever.getText()+" Výsledek: "+vitez.getText());
            vystup.println();
            for (int i=1; i<=249; i+=2) {
                int ttah = (i+1)/2;
                // Both bracketed totals come from row i: column 6 after South's half, column 5
                // after North's.
                if ((tahy[i][1]!=0)&&(ttah<10)) vystup.println("0"+ttah+". "+tahy[i][1]+tahy[i][2]+" ("+tahy[i][6]+")   "+tahy[i+1][1]+tahy[i+1][2]+" ("+tahy[i][5]+")");
                else if ((tahy[i][1]!=0)&&(ttah>=10)) vystup.println(""+ttah+". "+tahy[i][1]+tahy[i][2]+" ("+tahy[i][6]+")   "+tahy[i+1][1]+tahy[i+1][2]+" ("+tahy[i][5]+")");
            } //for
        } catch (IOException ee) {
            // The error only goes to standard output; the confirmation below appears either way.
            System.out.println("Chyba na vystupu souboru"+ee);
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}
