import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JOptionPane;

/**
 * Writes one line, semicolon separated: South name, North name, result, an empty field, then the
 * moves.
 */
class OvlButtonWriteGameDb implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=datumCas.get(Calendar.MONTH)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".csv";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.print(""+jmenoJih.getText()+";"+jmenoSever.getText()+";"+ vitez.getText()+";;");
            // Rows are taken one by one, not in pairs, and no line break is written at the end.
            for (int i=1; i<=249; i++) {
                if (tahy[i][1]>0)
                    vystup.print(""+tahy[i][1]+tahy[i][2]+";");
            } //for            
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}
