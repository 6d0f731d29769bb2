import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JOptionPane;

/**
 * Writes each recorded row as a small board, laid out as in the window.
 */
class OvlButtonWriteGameDiagram implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=datumCas.get(Calendar.MONTH)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".html";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.println("<html><head></head><body>1. hráč (Jih): "+ jmenoJih.getText()+" 2. hráč (Sever): "+jmenoSever.getText()+" Výsledek: "+vitez.getText()+"<br><br><table border=1>");
            for (int i=1; i<=249; i++) {
                // A row is printed when it has a move or either kitchen is nonzero.
                if ((tahy[i][1]>0)||(tahy[i][5]>0)||(tahy[i][6]>0)){ 
                    // Labelled by row number i, not by paired move number.
                    vystup.print("<tr><td colspan=10>"+i+". "+tahy[i][1]+tahy[i][2]+"</td><tr>");
                    // Top line runs pit 18 down to 10 (columns 25 to 17), then North's kitchen.
                    vystup.print("<tr><td>"+tahy[i][25]+"</td><td>"+tahy[i][24]+"</td><td>"+tahy[i][23]+"</td><td>"+tahy[i][22]+"</td><td>"+tahy[i][21]+"</td><td>"+tahy[i][20]+"</td><td>"+tahy[i][19]+"</td><td>"+tahy[i][18]+"</td><td>"+tahy[i][17]+"</td><th>"+tahy[i][5]+"</th></tr>");
                    // Bottom line runs pit 1 to 9 (columns 8 to 16), then South's kitchen.
                    vystup.print("<tr><td>"+tahy[i][8]+"</td><td>"+tahy[i][9]+"</td><td>"+tahy[i][10]+"</td><td>"+tahy[i][11]+"</td><td>"+tahy[i][12]+"</td><td>"+tahy[i][13]+"</td><td>"+tahy[i][14]+"</td><td>"+tahy[i][15]+"</td><td>"+tahy[i][16]+"</td><th>"+tahy[i][6]+"</th></tr>");
                }
            } //for
            vystup.print("</table></body></html>");
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}
