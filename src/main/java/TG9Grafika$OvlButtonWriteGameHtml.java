import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JOptionPane;

/**
 * Table with one line per move pair, South then North, followed by both totals.
 */
class OvlButtonWriteGameHtml implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=datumCas.get(Calendar.MONTH)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".html";
	try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.print("<html><head></head><body><table border=1><tr><th>Tah</th><th>1. hráč (Jih)</th><th>2. hráč (Sever)</th></tr>");
            for (int i=1; i<=249; i+=2) {
                // Rows 1 and 2 become move 1, rows 3 and 4 move 2.
                int ttah = (i+1)/2;
                // When row i has no South move, its North pair in row i+1 is left out too.
                if ((tahy[i][1]>0)){
                    vystup.print("<tr><td>"+ttah+"</td><td>"+tahy[i][1]+tahy[i][2]+"</td>");
                    vystup.print("<td>"+tahy[i+1][1]+tahy[i+1][2]+"</td></tr>");
                }
            } //for
            vystup.println("</table><br><br>");
            vystup.println(" 1. hráč (Jih) sebral: "+dolniPokladna+", 2. hráč (Sever) sebral: "+horniPokladna);
            vystup.println("</body></html>");
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}
