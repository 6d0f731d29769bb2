import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows the rules in a modal dialog over f. Lines end with explicit newlines because a message
 * dialog does not wrap long text.
 */
class OvlButtonRules implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        String help = "Kazde tlacitko predstavuje dulek, cislice na tlacitku pocet kulicek v dulku. Stiskem tlacitka\n";
        help=help+ "rozdelime kulicky. Rozdavani zacina ve vybranem dulku a pokracuje proti smeru hodinovych\n";
        help=help+ "rucicek. Do kazdeho dulku na ceste dame jednu kulicku. Jestlize posledni kulicka spadne\n";
        help=help+ "do dulku na souperove strane a v tu chvili tam bude sudy pocet, kulicky se premisti\n";
        help=help+ "do pokladnice. Budou-li tam tri, vytvori se Tuzdek (past), odkud padaji kulicky do pokladnice. \n";
        help=help+ "Vyhraje ten, kdo nasbira vic. ";
        JOptionPane.showMessageDialog(f, ""+help,"Pravidla", JOptionPane.INFORMATION_MESSAGE);
    } //button
}
