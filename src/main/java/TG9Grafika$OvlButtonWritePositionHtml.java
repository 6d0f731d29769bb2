import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JOptionPane;

/**
 * Saves only the current board, not the history, to a file whose name starts with Pozice-.
 */
class OvlButtonWritePositionHtml implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Pozice-"+datumCas.get(Calendar.YEAR)+"-";
        soubor+=datumCas.get(Calendar.MONTH)+"-";
        soubor+=datumCas.get(Calendar.DATE)+"-";
        soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
        soubor+=datumCas.get(Calendar.MINUTE)+"-";
        soubor+=datumCas.get(Calendar.SECOND)+".html";
	try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.print("<html><head></head><body><table border=1>");
                // North's line reads pit 18 down to 10 so the table matches the window; the
                // kitchen is in the last cell.
                vystup.print("<tr><td>"+deska[18]+"</td><td>"+deska[17]+"</td><td>"+deska[16]+"</td><td>"+deska[15]+"</td><td>"+deska[14]+"</td><td>"+deska[13]+"</td><td>"+deska[12]+"</td><td>"+deska[11]+"</td><td>"+deska[10]+"</td><th>"+horniPokladna+"</th></tr>");
                // South's line reads pit 1 to 9, then South's kitchen.
                vystup.print("<tr><td>"+deska[1]+"</td><td>"+deska[2]+"</td><td>"+deska[3]+"</td><td>"+deska[4]+"</td><td>"+deska[5]+"</td><td>"+deska[6]+"</td><td>"+deska[7]+"</td><td>"+deska[8]+"</td><td>"+deska[9]+"</td><th>"+dolniPokladna+"</th></tr>");
            vystup.print("</table></body></html>");
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}
