import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JOptionPane;

class OvlButtonWriteGame implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        // The name carries the time to the second, so two saves within one second write the same
        // file.
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=datumCas.get(Calendar.MONTH)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".txt";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.println("1. hráč (Jih): "+ jmenoJih.getText()+" 2. hráč (Sever): "+jmenoSever.getText()+" Výsledek: "+vitez.getText());
            vystup.println();
            // Odd rows hold South's moves and the next even row North's reply. Since i+1 reaches
            // 250, tahy needs at least 251 rows.
            for (int i=1; i<=249; i+=2) {
                // Rows 1 and 2 give move 1; rows 249 and 250 give move 125.
                int ttah = (i+1)/2;
                // Rows with 0 in column 1 are skipped; numbers below 10 get a leading zero, e.g.
                // 07.
                if ((tahy[i][1]!=0)&&(ttah<10)) vystup.println("0"+ttah+". "+tahy[i][1]+tahy[i][2]+"   "+tahy[i+1][1]+tahy[i+1][2]);
                else if ((tahy[i][1]!=0)&&(ttah>=10)) vystup.println(""+ttah+". "+tahy[i][1]+tahy[i][2]+"   "+tahy[i+1][1]+tahy[i+1][2]);
            } //for
            // dolniPokladna is South's total, horniPokladna North's.
            vystup.println(" 1. hráč (Jih) sebral: "+dolniPokladna+", 2. hráč (Sever) sebral: "+horniPokladna);
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}
