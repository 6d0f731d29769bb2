/*
 * Runs a nine-pit, two-row sowing game in an AWT frame and keeps a move record that can be stepped
 * through, edited, analysed and saved. The game is played either two-handed or against a computer
 * that plays random North pits. Every pit click in play goes through rozdejDulek, which sows the
 * stones and opens a record row, and then seber, which applies captures, tuzdeks and the end of
 * the game, fills that row and passes the turn. nastavTlacitka then redraws every button from the
 * shared fields. The flags gameMode and nastaveni decide what a pit click does and how far Zpet
 * and Vpred step. analyza repeats the same two steps on a snapshot that stav saves and obnov
 * restores, and the save handlers write the record rows as text, CSV or HTML files named by the
 * current time.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class TG9Grafika {

   // Singleton
   public static TG9Grafika instanceTG9Grafika = new TG9Grafika();

   // konstruktor
   private TG9Grafika() {
   }

   // Z nejakeho jineho kodu pristupuje k instanci pres getInstance()
   public static TG9Grafika getInstance() {
       return instanceTG9Grafika;
   }

   // spusteni programu
   public static void main(String[] args) {
      // init must run before makeLayout, because makeLayout ends with nastavTlacitka, which
      // enables only pits whose deska count is above 0; with deska still all zero, every pit would
      // start disabled.
      TG9Grafika hra = TG9Grafika.getInstance();
      hra.init();
      hra.makeLayout();
   }

   /**
    * Holds every component; makeLayout places them on a GridBagLayout, and OvlButtonRules uses it
    * as the parent of its dialog.
    */
   Frame f = new Frame("Devět dulků");

   /**
    * deska[1..9] are South's pits, deska[10..18] North's. Index 0 carries the pit the last stone
    * fell in from rozdejDulek to seber.
    */
   int[] deska = new int[19];
   /**
    * One row per move, row 0 the start position. Column 1 the pit played and column 2 the pit the
    * last stone fell in, both as 1..9 within their row; 3 horniTuzdek, 4 dolniTuzdek, 5
    * horniPokladna, 6 dolniPokladna, 7 the side that moved (1 south, 0 north) and 8..25 pits
    * 1..18 after the move. The saves read row i+1 for i up to 249, hence 251 rows.
    */
   int[][] tahy = new int[251][26];
   int tah = 0; // posledni zapsany radek v tahy
   int tahMax = 0; // posledni radek zaznamu, kam az jde Vpred
   boolean hrajeJih = true; // hraje jih?
   boolean gameMode = false; // hrajeme proti PC?
   boolean nastaveni = false; // nastavujeme pozici
   /**
    * The step a setup click applies. Each of the four step handlers sets exactly one of these
    * flags and clears the other three, and all four start false, so a setup click made before any
    * step is chosen changes nothing.
    */
   boolean plus10 = false;
   boolean minus10 = false;
   boolean plus1 = false;
   boolean minus1 = false;
   /**
    * Decides which result OvlButtonVitez shows next; starting false makes the first click show
    * 1:0.
    */
   boolean bvitez = false;
   int horniPokladna = 0; // kazan severu
   int dolniPokladna = 0; // kazan jihu
   int horniTuzdek = 0; // tuzdek jihu v rade severu 10-18, 0 = zadny
   int dolniTuzdek = 0; // tuzdek severu v rade jihu 1-9, 0 = zadny
   /**
    * Shows the computer's last pit as 1..9, set by randomPlayer and by Zpet in game mode; both
    * resets put back the bare prefix.
    */
   JLabel labelPCHral = new JLabel("PC: ");
   JLabel labelNaTahu = new JLabel("Hraje: Jih ");
   JLabel labelTah = new JLabel("Tah: ");
   /**
    * Result text chosen with the Vysledek button; every game save copies it into its header as
    * entered.
    */
   JLabel vitez = new JLabel(" ");
   // Jednotlive dulky, tlacitka s poctem kamenu v dulku
   JButton button1 = new JButton("9");
   /**
    * Like button1, each pit button starts with 9 to match init, and nastavTlacitka rewrites its
    * text from deska after each action.
    */
   JButton button2 = new JButton("9");
   JButton button3 = new JButton("9");
   JButton button4 = new JButton("9");
   JButton button5 = new JButton("9");
   JButton button6 = new JButton("9");
   JButton button7 = new JButton("9");
   JButton button8 = new JButton("9");
   JButton button9 = new JButton("9");
   JButton button10 = new JButton("9");
   JButton button11 = new JButton("9");
   JButton button12 = new JButton("9");
   JButton button13 = new JButton("9");
   JButton button14 = new JButton("9");
   JButton button15 = new JButton("9");
   JButton button16 = new JButton("9");
   JButton button17 = new JButton("9");
   JButton button18 = new JButton("9");
   /**
    * The kitchen and tuzdek buttons react only in setup mode; their labels are rebuilt by
    * nastavTlacitka from the kitchen and tuzdek fields.
    */
   JButton buttonKazanSever = new JButton("0");
   JButton buttonKazanJih = new JButton("0");
   JButton buttonTuzSever = new JButton(" Tuz-S: ");
   JButton buttonTuzJih = new JButton(" Tuz-J: ");
   JButton buttonZpet = new JButton(" < Zpet ");
   JButton buttonVpred = new JButton(" Vpred > ");
   JButton buttonPlay = new JButton(" HRAT ");
   JButton buttonRePlay = new JButton(" PREHRAVAT ");
   JButton buttonNastav = new JButton(" Nastavit pozici ");
   JButton button10plus = new JButton(" 10+ ");
   JButton button10minus = new JButton(" 10- ");
   JButton button1plus = new JButton(" 1+ ");
   JButton button1minus = new JButton(" 1- ");
   /**
    * Passes the turn to the other side without touching the board or the record.
    */
   JButton buttonNaTahu = new JButton(" Sever-Jih ");
   JButton buttonRules = new JButton(" Pravidla ");
   JButton buttonVitez = new JButton(" Vysledek ");
   JButton buttonReset9 = new JButton(" 999 reset ");
   JButton buttonReset0 = new JButton(" 000 reset ");
   /**
    * Each save button writes a new file in the working directory, named from the current date and
    * time.
    */
   JButton buttonWriteGame = new JButton(" Ulozit hru (.txt) ");
   JButton buttonWriteGameCapture = new JButton(" Ulozit hru s kazany (.txt) ");
   JButton buttonWriteGameDb = new JButton(" Ulozit hru - pro db (.csv) ");
   JButton buttonWriteGameHtml = new JButton(" Ulozit hru - tabulka ");
   JButton buttonWriteGameDiagram = new JButton(" Ulozit hru - diagram ");
   JButton buttonWritePositionHtml = new JButton(" Ulozit pozici ");
   JButton buttonAnalyza = new JButton(" Analyza ");
   JButton buttonClear = new JButton(" Smazat analyzu ");
   JButton buttonSaveScreen = new JButton(" Ulozit analyzu ");
   // Jmena hracu a vysledky analyzy
   JTextField jmenoJih = new JTextField("");
   /**
    * The two names are written unchanged into the headers of the text, CSV and diagram saves.
    */
   JTextField jmenoSever = new JTextField("");
   /**
    * analyza appends one line per tried move here; OvlClear empties it and OvlSaveScreen writes it
    * to a file.
    */
   JTextArea oknoVysledku = new JTextArea(8, 60);

   // Nastaveni pocatecnich hodnot.
   public void init() {
      // Only pits 1..18 and row 0 are filled. deska[0] stays a scratch slot for seber, and the
      // other columns of row 0 stay 0, so row 0 records no pit played and empty kitchens.
      for (int i = 1; i <= 18; i++) {
         deska[i] = 9;
         // radek 0 = vychozi pozice
         tahy[0][i + 7] = 9;
      }
      horniPokladna = 0;
      dolniPokladna = 0;
      horniTuzdek = 0;
      dolniTuzdek = 0;
   }

   // dulky 1-18 podle cisla, index 0 nevyuzit
   private JButton[] dulky() {
      // Element i is the button for pit i, so callers loop from 1 to 18 with the same numbers as
      // deska; a new array is built on each call.
      return new JButton[] {null, button1, button2, button3, button4, button5, button6, button7,
         button8, button9, button10, button11, button12, button13, button14, button15, button16,
         button17, button18};
   }

   /**
    * Builds the window once: places the board, the controls and the text fields on the grid,
    * attaches one listener per button, sets the starting enabled states and shows the frame.
    */
   public void makeLayout() {
      // zavreni okna krizkem
      f.addWindowListener(new ExitOnClose());

      f.setLayout(new GridBagLayout()); // jednoduchy nastroj na rozmisteni

      // dulky jihu 1-9 dole zleva doprava, severu 10-18 nahore zprava doleva (18 nad 1, 10 nad 9),
      // kazdá rada cislovana 1-9
      JButton[] dulky = dulky();
      // Grid row 0 takes the number labels, row 1 North's pits, row 3 South's and row 4 the labels
      // again; row 2 is left for the three status labels placed below.
      for (int i = 1; i <= 9; i++) {
         makeComponent(f, new JLabel("" + (10 - i), JLabel.CENTER), i, 0, 1, 1);
         makeComponent(f, dulky[19 - i], i, 1, 1, 1);
         makeComponent(f, dulky[i], i, 3, 1, 1);
         makeComponent(f, new JLabel("" + i, JLabel.CENTER), i, 4, 1, 1);
      }
      // kazany a tuzdeky vedle desky
      makeComponent(f, buttonKazanSever, 0, 1, 1, 3);
      makeComponent(f, buttonKazanJih, 11, 1, 1, 3);
      makeComponent(f, buttonTuzSever, 10, 1, 1, 1);
      makeComponent(f, buttonTuzJih, 10, 3, 1, 1);
      makeComponent(f, labelPCHral, 1, 2, 3, 1);
      makeComponent(f, labelNaTahu, 4, 2, 3, 1);
      makeComponent(f, labelTah, 7, 2, 3, 1);
      // ovladaci tlacitka
      makeComponent(f, buttonRules, 12, 0, 1, 1);
      makeComponent(f, buttonVitez, 13, 0, 1, 1);
      makeComponent(f, buttonRePlay, 12, 1, 1, 1);
      makeComponent(f, buttonPlay, 13, 1, 1, 1);
      makeComponent(f, buttonNastav, 12, 2, 1, 1);
      makeComponent(f, buttonNaTahu, 13, 2, 1, 1);
      makeComponent(f, button10plus, 12, 3, 1, 1);
      makeComponent(f, button10minus, 13, 3, 1, 1);
      makeComponent(f, button1plus, 12, 4, 1, 1);
      makeComponent(f, button1minus, 13, 4, 1, 1);
      makeComponent(f, buttonZpet, 12, 5, 1, 1);
      makeComponent(f, buttonVpred, 13, 5, 1, 1);
      makeComponent(f, buttonReset9, 12, 6, 1, 1);
      makeComponent(f, buttonReset0, 13, 6, 1, 1);
      makeComponent(f, buttonWriteGame, 12, 7, 1, 1);
      makeComponent(f, buttonWriteGameCapture, 13, 7, 1, 1);
      makeComponent(f, buttonWriteGameDb, 12, 8, 1, 1);
      makeComponent(f, buttonWriteGameHtml, 13, 8, 1, 1);
      makeComponent(f, buttonWriteGameDiagram, 12, 9, 1, 1);
      makeComponent(f, buttonWritePositionHtml, 13, 9, 1, 1);
      makeComponent(f, buttonAnalyza, 12, 10, 1, 1);
      makeComponent(f, buttonClear, 13, 10, 1, 1);
      makeComponent(f, buttonSaveScreen, 12, 11, 1, 1);
      // Jmena hracu, vysledek, okno analyzy
      makeComponent(f, new JLabel(" Jih - jmeno hrace "), 0, 5, 3, 1);
      makeComponent(f, jmenoJih, 3, 5, 4, 1);
      makeComponent(f, new JLabel(" Sever - jmeno hrace "), 0, 6, 3, 1);
      makeComponent(f, jmenoSever, 3, 6, 4, 1);
      makeComponent(f, new JLabel(" Vysledek: "), 0, 7, 3, 1);
      makeComponent(f, vitez, 3, 7, 4, 1);
      // The analysis pane spans columns 0..11 and rows 8..11, under the name fields and beside the
      // lower control rows.
      makeComponent(f, new JScrollPane(oknoVysledku), 0, 8, 12, 4);

      // Obsluha tlacitek
      button1.addActionListener(new OvlButton1());
      button2.addActionListener(new OvlButton2());
      button3.addActionListener(new OvlButton3());
      button4.addActionListener(new OvlButton4());
      button5.addActionListener(new OvlButton5());
      button6.addActionListener(new OvlButton6());
      button7.addActionListener(new OvlButton7());
      button8.addActionListener(new OvlButton8());
      button9.addActionListener(new OvlButton9());
      button10.addActionListener(new OvlButton10());
      button11.addActionListener(new OvlButton11());
      button12.addActionListener(new OvlButton12());
      button13.addActionListener(new OvlButton13());
      button14.addActionListener(new OvlButton14());
      button15.addActionListener(new OvlButton15());
      button16.addActionListener(new OvlButton16());
      button17.addActionListener(new OvlButton17());
      button18.addActionListener(new OvlButton18());
      buttonKazanSever.addActionListener(new OvlKazanSever());
      buttonKazanJih.addActionListener(new OvlKazanJih());
      buttonTuzSever.addActionListener(new OvlTuzSever());
      buttonTuzJih.addActionListener(new OvlTuzJih());
      buttonZpet.addActionListener(new OvlButtonZpet());
      buttonVpred.addActionListener(new OvlButtonVpred());
      buttonPlay.addActionListener(new OvlPlay());
      buttonRePlay.addActionListener(new OvlRePlay());
      buttonNastav.addActionListener(new OvlNastav());
      button10plus.addActionListener(new Ovl10plus());
      button10minus.addActionListener(new Ovl10minus());
      button1plus.addActionListener(new Ovl1plus());
      button1minus.addActionListener(new Ovl1minus());
      buttonNaTahu.addActionListener(new OvlNaTahu());
      buttonRules.addActionListener(new OvlButtonRules());
      buttonVitez.addActionListener(new OvlButtonVitez());
      buttonReset9.addActionListener(new OvlButtonReset9());
      buttonReset0.addActionListener(new OvlButtonReset0());
      buttonWriteGame.addActionListener(new OvlButtonWriteGame());
      buttonWriteGameCapture.addActionListener(new OvlButtonWriteGameCapture());
      buttonWriteGameDb.addActionListener(new OvlButtonWriteGameDb());
      buttonWriteGameHtml.addActionListener(new OvlButtonWriteGameHtml());
      buttonWriteGameDiagram.addActionListener(new OvlButtonWriteGameDiagram());
      buttonWritePositionHtml.addActionListener(new OvlButtonWritePositionHtml());
      buttonAnalyza.addActionListener(new OvlAnalyza());
      buttonClear.addActionListener(new OvlClear());
      buttonSaveScreen.addActionListener(new OvlSaveScreen());

      // Kazany a tuzdeky jdou upravovat jen pri nastaveni pozice (OvlNastav, nastavTlacitka).
      buttonKazanSever.setEnabled(false);
      buttonKazanJih.setEnabled(false);
      buttonTuzSever.setEnabled(false);
      buttonTuzJih.setEnabled(false);
      // The program starts in two-handed mode, with gameMode and nastaveni false, so a pit click
      // sows for whichever side hrajeJih names; PREHRAVAT stays off until a mode button turns it
      // on.
      buttonPlay.setEnabled(true);
      buttonRePlay.setEnabled(false);
      // With nastaveni false and hrajeJih true, this enables only South's non-empty pits.
      nastavTlacitka(true);

      f.pack();
      // rezerva pro delsi cisla na tlacitkach, aby se nezkracovala
      f.setSize(f.getWidth() + 150, f.getHeight());
      f.setLocation(100, 100);
      f.setVisible(true);
   }

   /**
    * Places a component on the container's GridBagLayout at column x and row y, spanning w × h
    * cells and filling them.
    */
   private void makeComponent(Container cont, Component comp, int x, int y, int w, int h) {
      // A fresh constraints object on each call keeps settings from carrying over between
      // components. The weights stay at 0, so any extra window width goes around the grid rather
      // than into its cells.
      GridBagConstraints c = new GridBagConstraints();
      c.fill = GridBagConstraints.BOTH;
      c.gridx = x;
      c.gridy = y;
      c.gridwidth = w;
      c.gridheight = h;
      cont.add(comp, c);
   }

class ExitOnClose extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
        // Ends the whole program as soon as the frame is closed, with no prompt, so a record that
        // has not been saved is lost.
        System.exit(0);
    }
}

class OvlButton1 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // In setup mode a click adds or subtracts the chosen step on this pit and shows the new
        // count; otherwise it plays the pit.
        if (nastaveni) {
            if (plus10) deska[1]=deska[1]+10;
            if (plus1) deska[1]=deska[1]+1;
            if (minus10) deska[1]=deska[1]-10;
            if (minus1) deska[1]=deska[1]-1;
            button1.setText(deska[1]+"");
        } else {
            // The order matters. seber reads deska[0] and row tah, which rozdejDulek has just set,
            // and it must finish before randomPlayer, whose own move opens the next row. In game
            // mode one click therefore leaves two rows: South's move, then the computer's reply.
            rozdejDulek(1);
            seber();
            // Does nothing unless gameMode is set, so in two-handed play North answers with its
            // own buttons.
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

/**
 * Same steps as OvlButton1, for pit 2.
 */
class OvlButton2 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[2]=deska[2]+10;
            if (plus1) deska[2]=deska[2]+1;
            if (minus10) deska[2]=deska[2]-10;
            if (minus1) deska[2]=deska[2]-1;
            button2.setText(deska[2]+"");
        } //konec nastaveni
        else {
            rozdejDulek(2);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

class OvlButton3 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[3]=deska[3]+10;
            if (plus1) deska[3]=deska[3]+1;
            if (minus10) deska[3]=deska[3]-10;
            if (minus1) deska[3]=deska[3]-1;
            button3.setText(deska[3]+"");
        } //konec nastaveni
        else {
            rozdejDulek(3);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

class OvlButton4 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[4]=deska[4]+10;
            if (plus1) deska[4]=deska[4]+1;
            if (minus10) deska[4]=deska[4]-10;
            if (minus1) deska[4]=deska[4]-1;
            button4.setText(deska[4]+"");
        } //konec nastaveni
        else {
            rozdejDulek(4);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

class OvlButton5 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[5]=deska[5]+10;
            if (plus1) deska[5]=deska[5]+1;
            if (minus10) deska[5]=deska[5]-10;
            if (minus1) deska[5]=deska[5]-1;
            button5.setText(deska[5]+"");
        } //konec nastaveni
        else {
            rozdejDulek(5);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

class OvlButton6 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[6]=deska[6]+10;
            if (plus1) deska[6]=deska[6]+1;
            if (minus10) deska[6]=deska[6]-10;
            if (minus1) deska[6]=deska[6]-1;
            button6.setText(deska[6]+"");
        } //konec nastaveni
        else {
            rozdejDulek(6);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

class OvlButton7 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[7]=deska[7]+10;
            if (plus1) deska[7]=deska[7]+1;
            if (minus10) deska[7]=deska[7]-10;
            if (minus1) deska[7]=deska[7]-1;
            button7.setText(deska[7]+"");
        } //konec nastaveni
        else {
            rozdejDulek(7);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

class OvlButton8 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[8]=deska[8]+10;
            if (plus1) deska[8]=deska[8]+1;
            if (minus10) deska[8]=deska[8]-10;
            if (minus1) deska[8]=deska[8]-1;
            button8.setText(deska[8]+"");
        } //konec nastaveni
        else {
            rozdejDulek(8);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

class OvlButton9 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[9]=deska[9]+10;
            if (plus1) deska[9]=deska[9]+1;
            if (minus10) deska[9]=deska[9]-10;
            if (minus1) deska[9]=deska[9]-1;
            button9.setText(deska[9]+"");
        } //konec nastaveni
        else {
            rozdejDulek(9);
            seber();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
        }
    }
}

/**
 * North's handlers never call randomPlayer. nastavTlacitka enables these pits only while hrajeJih
 * is false or in setup, so they are played by hand in two-handed mode.
 */
class OvlButton10 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {
            if (plus10) deska[10]=deska[10]+10;
            if (plus1) deska[10]=deska[10]+1;
            if (minus10) deska[10]=deska[10]-10;
            if (minus1) deska[10]=deska[10]-1;
            // Setup mode enables every pit, so a North pit can be edited even while South is to
            // move.
            button10.setText(deska[10]+"");
        } //konec nastaveni
        else {
            rozdejDulek(10);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button

class OvlButton11 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[11]=deska[11]+10;
            if (plus1) deska[11]=deska[11]+1;
            if (minus10) deska[11]=deska[11]-10;
            if (minus1) deska[11]=deska[11]-1;
            button11.setText(deska[11]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(11);
            seber();
            nastavTlacitka(gameMode);
        } //konec else hraje
    } //actionPerformed
} //bt11

class OvlButton12 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){
            if (plus10) deska[12]=deska[12]+10;
            if (plus1) deska[12]=deska[12]+1;
            if (minus10) deska[12]=deska[12]-10;
            if (minus1) deska[12]=deska[12]-1;
            button12.setText(deska[12]+"");
        } //konec nastaveni
        else {
            rozdejDulek(12);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button

class OvlButton13 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){
            if (plus10) deska[13]=deska[13]+10;
            if (plus1) deska[13]=deska[13]+1;
            if (minus10) deska[13]=deska[13]-10;
            if (minus1) deska[13]=deska[13]-1;
            button13.setText(deska[13]+"");
        } //konec nastaveni
        else {
            rozdejDulek(13);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button

class OvlButton14 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){
            if (plus10) deska[14]=deska[14]+10;
            if (plus1) deska[14]=deska[14]+1;
            if (minus10) deska[14]=deska[14]-10;
            if (minus1) deska[14]=deska[14]-1;
            button14.setText(deska[14]+"");
        } //konec nastaveni
        else {
            rozdejDulek(14);
            seber();
            nastavTlacitka(gameMode);
        }
    } //actionPerformed
} //button

class OvlButton15 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[15]=deska[15]+10;
            if (plus1) deska[15]=deska[15]+1;
            if (minus10) deska[15]=deska[15]-10;
            if (minus1) deska[15]=deska[15]-1;
            button15.setText(deska[15]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(15);
            seber();
            nastavTlacitka(gameMode);
        } //konec else hraje
    } //actionPerformed
} //bt15

class OvlButton16 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[16]=deska[16]+10;
            if (plus1) deska[16]=deska[16]+1;
            if (minus10) deska[16]=deska[16]-10;
            if (minus1) deska[16]=deska[16]-1;
            button16.setText(deska[16]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(16);
            seber();
            nastavTlacitka(gameMode);
        }//konec else hraje
    } //actionPerformed
} //bt16

class OvlButton17 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[17]=deska[17]+10;
            if (plus1) deska[17]=deska[17]+1;
            if (minus10) deska[17]=deska[17]-10;
            if (minus1) deska[17]=deska[17]-1;
            button17.setText(deska[17]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(17);
            seber();
            nastavTlacitka(gameMode);
        } //konec else hraje
    } //actionPerformed
} //bt17

class OvlButton18 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            if (plus10) deska[18]=deska[18]+10;
            if (plus1) deska[18]=deska[18]+1;
            if (minus10) deska[18]=deska[18]-10;
            if (minus1) deska[18]=deska[18]-1;
            button18.setText(deska[18]+"");
        } // Konec nastaveni
        else {
            rozdejDulek(18);
            seber();
            nastavTlacitka(gameMode);
        }//konec else hraje
    } //actionPerformed
} //bt18

/**
 * Setting nastaveni keeps setup mode on. The button for the chosen step is greyed so the current
 * choice is visible, and the other three stay clickable.
 */
class Ovl10minus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        nastaveni=true;
        minus10 = true;
        plus10 = false;
        plus1 = false;
        minus1 = false;
        button10plus.setEnabled(true);
        button10minus.setEnabled(false);
        button1plus.setEnabled(true);
        button1minus.setEnabled(true);
    }
}

/**
 * Chooses +10 as the step for later pit and kitchen clicks.
 */
class Ovl10plus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        nastaveni=true;
        plus10 = true;
        plus1 = false;
        minus1 = false;
        minus10 = false;
        button10plus.setEnabled(false);
        button10minus.setEnabled(true);
        button1plus.setEnabled(true);
        button1minus.setEnabled(true);
    }
}

/**
 * Chooses -1 as the step for later pit and kitchen clicks.
 */
class Ovl1minus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        nastaveni=true;
        plus10  = false;
        plus1   = false;
        minus1  = true;
        minus10 = false;
        button10plus.setEnabled(true);
        button10minus.setEnabled(true);
        button1plus.setEnabled(true);
        button1minus.setEnabled(false);
    }
}

/**
 * Chooses +1 as the step for later pit and kitchen clicks.
 */
class Ovl1plus implements ActionListener {
    public void actionPerformed(ActionEvent akce) {//nastaveni=1
        nastaveni=true;
        plus10  = false;
        plus1   = true;
        minus1  = false;
        minus10 = false;
        button10plus.setEnabled(true);
        button10minus.setEnabled(true);
        button1plus.setEnabled(false);
        button1minus.setEnabled(true);
    } //actionPerformed
}

/**
 * Runs on the event thread, so the window does not respond until every move and reply has been
 * tried.
 */
class OvlAnalyza implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        analyza();
    }
}

/**
 * Clears the board, kitchens, tuzdeks and record and rewinds tah, leaving an empty board to fill
 * in setup mode.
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
        // Row 0, which holds init's start position, and row 250 are left as they are, as are
        // hrajeJih and both mode flags.
        for (int i=1; i<=249;i++)for(int j=1; j<=25;j++) tahy[i][j]=0;
        labelPCHral.setText("PC : ");
        nastavTlacitka(gameMode);
    } //actionPerformed
}

/**
 * Same as OvlButtonReset0, but it puts 9 stones back in every pit, the start position that init
 * sets.
 */
class OvlButtonReset9 implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        for (int i=1; i<=18;i++)deska[i]=9;
        horniPokladna = 0;
        dolniPokladna = 0;
        horniTuzdek = 0;
        dolniTuzdek = 0;
        tah=0;
        tahMax=0;
        for (int i=1; i<=249;i++)for(int j=1; j<=25;j++)tahy[i][j]=0;
        labelPCHral.setText("PC : ");
        nastavTlacitka(gameMode);
    } //actionPerformed
}

class OvlButtonRules implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        String help = "Kazde tlacitko predstavuje dulek, cislice na tlacitku pocet kulicek v dulku. Stiskem tlacitka\n";
        help=help+ "rozdelime kulicky. Rozdavani zacina ve vybranem dulku a pokracuje proti smeru hodinovych\n";
        help=help+ "rucicek. Do kazdeho dulku na ceste dame jednu kulicku. Jestlize posledni kulicka spadne\n";
        help=help+ "do dulku na souperove strane a v tu chvili tam bude sudy pocet, kulicky se premisti\n";
        help=help+ "do pokladnice. Budou-li tam tri, vytvori se Tuzdek (past), odkud padaji kulicky do pokladnice. \n";
        help=help+ "Vyhraje ten, kdo nasbira vic. ";
        // Shows the rules in a modal dialog over the frame.
        JOptionPane.showMessageDialog(f, ""+help,"Pravidla", JOptionPane.INFORMATION_MESSAGE);
    } //button
}

class OvlButtonVitez implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // Each click switches between the two results; the label is what the save handlers write
        // as the result.
        if (bvitez) {
            vitez.setText("0:1");
            bvitez=!bvitez;
        } else {
            vitez.setText("1:0");
            bvitez=!bvitez;
        } //else
    } //actionPerformed
}

class OvlButtonVpred implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // Steps forward only while the record reaches past tah.
        if (tahMax>tah) { //mohu presunout vpred
            // In game mode each click recorded two rows, South's move and the computer's reply, so
            // the step goes straight to row tah+2 and South stays to move; from tah 2 it shows row
            // 4.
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
        } else if (tahMax>0) {//na konci zaznamu zustava posledni pozice
            // Reloads the last recorded position into the fields; tah and the turn stay as they
            // are.
            for (int i=1; i<=18;i++)deska[i]=tahy[tah][i+7];
            horniPokladna = tahy[tah][5];
            dolniPokladna = tahy[tah][6];
            horniTuzdek = tahy[tah][3];
            dolniTuzdek = tahy[tah][4];
        } //konec else
    } //actionPerformed
}

class OvlButtonWriteGame implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // The file name is built from the current time with fields that are not zero-padded, and
        // it is a relative path in the working directory. FileWriter replaces a file of the same
        // name, so two saves in the same second keep only the later one.
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=(datumCas.get(Calendar.MONTH)+1)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".txt";
        // Only opening the file can raise IOException here, because PrintWriter reports write
        // errors through checkError, not by throwing. The writer is closed when the block is left.
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.println("1. hráč (Jih): "+ jmenoJih.getText()+" 2. hráč (Sever): "+jmenoSever.getText()+" Výsledek: "+vitez.getText());
            vystup.println();
            // Rows are read in pairs: South's half at odd row i and North's at i+1, under move
            // number (i+1)/2. A pair is written only when row i has a pit played; row 1 with pit 3
            // ending in 6 and row 2 with pit 5 ending in 2 give 01. 36   52.
            for (int i=1; i<=249; i+=2) {
                int ttah = (i+1)/2;
                // Moves below 10 get a leading 0 so the numbers line up; from row 19 onward the
                // number is 10 or more.
                if ((tahy[i][1]!=0)&&(ttah<10)) vystup.println("0"+ttah+". "+tahy[i][1]+tahy[i][2]+"   "+tahy[i+1][1]+tahy[i+1][2]);
                else if ((tahy[i][1]!=0)&&(ttah>=10)) vystup.println(""+ttah+". "+tahy[i][1]+tahy[i][2]+"   "+tahy[i+1][1]+tahy[i+1][2]);
            } //for
            // The totals come from the current kitchens, not from the last row, so stepping back
            // before saving changes them.
            vystup.println(" 1. hráč (Jih) sebral: "+dolniPokladna+", 2. hráč (Sever) sebral: "+horniPokladna);
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
            JOptionPane.showMessageDialog(null,"Chyba na vystupu souboru "+ee.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}

class OvlButtonWriteGameCapture implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // Same file naming and row pairing as OvlButtonWriteGame; each half move also carries its
        // mover's kitchen.
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=(datumCas.get(Calendar.MONTH)+1)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".txt";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.println("1. hráč (Jih): "+ jmenoJih.getText()+" 2. hráč (Sever): "+jmenoSever.getText()+" Výsledek: "+vitez.getText());
            vystup.println();
            for (int i=1; i<=249; i+=2) {
                int ttah = (i+1)/2;
                // The bracketed totals: column 6 of row i after South's half, column 5 of row i+1
                // after North's.
                if ((tahy[i][1]!=0)&&(ttah<10)) vystup.println("0"+ttah+". "+tahy[i][1]+tahy[i][2]+" ("+tahy[i][6]+")   "+tahy[i+1][1]+tahy[i+1][2]+" ("+tahy[i+1][5]+")");
                else if ((tahy[i][1]!=0)&&(ttah>=10)) vystup.println(""+ttah+". "+tahy[i][1]+tahy[i][2]+" ("+tahy[i][6]+")   "+tahy[i+1][1]+tahy[i+1][2]+" ("+tahy[i+1][5]+")");
            } //for
        } catch (IOException ee) {
            // The error gets its own message; the confirmation below appears only after a write.
            System.out.println("Chyba na vystupu souboru"+ee);
            JOptionPane.showMessageDialog(null,"Chyba na vystupu souboru "+ee.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}

class OvlButtonWriteGameDb implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=(datumCas.get(Calendar.MONTH)+1)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".csv";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            // Writes one line with no line break: the names, the result and an empty field, then
            // one field per row with a pit played, such as 36;52; for South's pit 3 ending in 6
            // and North's pit 5 ending in 2.
            vystup.print(""+jmenoJih.getText()+";"+jmenoSever.getText()+";"+ vitez.getText()+";;");
            for (int i=1; i<=249; i++) {
                if (tahy[i][1]>0)
                    vystup.print(""+tahy[i][1]+tahy[i][2]+";");
            } //for            
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
            JOptionPane.showMessageDialog(null,"Chyba na vystupu souboru "+ee.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}

class OvlButtonWriteGameDiagram implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=(datumCas.get(Calendar.MONTH)+1)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".html";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.println("<html><head></head><body>1. hráč (Jih): "+ jmenoJih.getText()+" 2. hráč (Sever): "+jmenoSever.getText()+" Výsledek: "+vitez.getText()+"<br><br><table border=1>");
            for (int i=1; i<=249; i++) {
                // A row is drawn when a pit was played or either kitchen holds stones, so a setup
                // row with stones in a kitchen appears as well; the number printed is the row
                // index, one per half move.
                if ((tahy[i][1]>0)||(tahy[i][5]>0)||(tahy[i][6]>0)){ 
                    vystup.print("<tr><td colspan=10>"+i+". "+tahy[i][1]+tahy[i][2]+"</td></tr>");
                    // North's row is written from column 25 down to 17, pits 18 to 10, so it reads
                    // as on the board with pit 18 above pit 1; its kitchen is the header cell at
                    // the end.
                    vystup.print("<tr><td>"+tahy[i][25]+"</td><td>"+tahy[i][24]+"</td><td>"+tahy[i][23]+"</td><td>"+tahy[i][22]+"</td><td>"+tahy[i][21]+"</td><td>"+tahy[i][20]+"</td><td>"+tahy[i][19]+"</td><td>"+tahy[i][18]+"</td><td>"+tahy[i][17]+"</td><th>"+tahy[i][5]+"</th></tr>");
                    // South's row follows as columns 8..16, pits 1..9, with South's kitchen last.
                    vystup.print("<tr><td>"+tahy[i][8]+"</td><td>"+tahy[i][9]+"</td><td>"+tahy[i][10]+"</td><td>"+tahy[i][11]+"</td><td>"+tahy[i][12]+"</td><td>"+tahy[i][13]+"</td><td>"+tahy[i][14]+"</td><td>"+tahy[i][15]+"</td><td>"+tahy[i][16]+"</td><th>"+tahy[i][6]+"</th></tr>");
                }
            } //for
            vystup.print("</table></body></html>");
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
            JOptionPane.showMessageDialog(null,"Chyba na vystupu souboru "+ee.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}

class OvlButtonWriteGameHtml implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Hra-"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=(datumCas.get(Calendar.MONTH)+1)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".html";
	try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.print("<html><head></head><body><table border=1><tr><th>Tah</th><th>1. hráč (Jih)</th><th>2. hráč (Sever)</th></tr>");
            // Writes one table row per full move, pairing rows i and i+1 as the text save does.
            for (int i=1; i<=249; i+=2) {
                int ttah = (i+1)/2;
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
            JOptionPane.showMessageDialog(null,"Chyba na vystupu souboru "+ee.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}

class OvlButtonWritePositionHtml implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        String soubor="Pozice-"+datumCas.get(Calendar.YEAR)+"-";
        soubor+=(datumCas.get(Calendar.MONTH)+1)+"-";
        soubor+=datumCas.get(Calendar.DATE)+"-";
        soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
        soubor+=datumCas.get(Calendar.MINUTE)+"-";
        soubor+=datumCas.get(Calendar.SECOND)+".html";
	try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.print("<html><head></head><body><table border=1>");
                // Lays out the live fields rather than a record row, in the same order as the
                // diagram save.
                vystup.print("<tr><td>"+deska[18]+"</td><td>"+deska[17]+"</td><td>"+deska[16]+"</td><td>"+deska[15]+"</td><td>"+deska[14]+"</td><td>"+deska[13]+"</td><td>"+deska[12]+"</td><td>"+deska[11]+"</td><td>"+deska[10]+"</td><th>"+horniPokladna+"</th></tr>");
                vystup.print("<tr><td>"+deska[1]+"</td><td>"+deska[2]+"</td><td>"+deska[3]+"</td><td>"+deska[4]+"</td><td>"+deska[5]+"</td><td>"+deska[6]+"</td><td>"+deska[7]+"</td><td>"+deska[8]+"</td><td>"+deska[9]+"</td><th>"+dolniPokladna+"</th></tr>");
            vystup.print("</table></body></html>");
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
            JOptionPane.showMessageDialog(null,"Chyba na vystupu souboru "+ee.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    } //actionPerformed
}

class OvlButtonZpet  implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // In game mode one step undoes South's move and the computer's reply together.
        if (gameMode) { //hra
            // From tah 3 upward it goes back two rows. At 2 or less it restores the 9-stone start
            // and sets tahMax to 0, so Vpred has nothing to replay, although the record rows
            // themselves are not cleared.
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
            // Two-handed mode steps back one row, never below row 1.
            if (tah>1) tah = tah - 1;
        } //else
        if (gameMode) { //hra
            // Loads row tah and shows its column 1 on the PC label; when rows are paired from row
            // 1, an even tah is the computer's reply.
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
            // Row tah is loaded only when row tah+1 has a pit played, so a position followed by a
            // setup row, whose column 1 is 0, is skipped.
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

class OvlClear    implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        oknoVysledku.setText("");
    } //akce
} //tlacitko

class OvlKazanJih   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) { 
            // Kitchen values follow the chosen step; nastavTlacitka replaces this label with its
            // padded form on the next redraw.
            if (plus10) dolniPokladna=dolniPokladna+10;
            if (plus1) dolniPokladna=dolniPokladna+1;
            if (minus10) dolniPokladna=dolniPokladna-10;
            if (minus1) dolniPokladna=dolniPokladna-1;
            buttonKazanJih.setText("Jih sebral: "+dolniPokladna);
        } //nastaveni
    }//actionPerformed
} //kazan

class OvlKazanSever   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) { //nastaveni=1
            if (plus10) horniPokladna=horniPokladna+10;
            if (plus1) horniPokladna=horniPokladna+1;
            if (minus10) horniPokladna=horniPokladna-10;
            if (minus1) horniPokladna=horniPokladna-1;
            buttonKazanSever.setText("Sever sebral: "+horniPokladna);
        } //nastaveni
    }//actionPerformed
} //kazan

class OvlNaTahu    implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // Only the turn changes, so the next pit click sows for the other side from the same
        // board.
        hrajeJih=!hrajeJih;
        nastavTlacitka(gameMode);
    } //actionPerformed
}

class OvlNastav   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        gameMode=false;
        buttonNastav.setEnabled(false);
        buttonPlay.setEnabled(true);
        buttonRePlay.setEnabled(true);
        nastaveni=true;
        button10plus.setEnabled(true);
        button10minus.setEnabled(true);
        button1plus.setEnabled(true);
        button1minus.setEnabled(true);
        buttonTuzSever.setEnabled(true);
        buttonTuzJih.setEnabled(true);
        // Zpet and Vpred are off while editing, so the record cannot be stepped in the middle of
        // an edit; nastavTlacitka below turns on every pit and both kitchens.
        buttonZpet.setEnabled(false);
        buttonVpred.setEnabled(false);
        // Setup reserves a new row: tah and tahMax move to it, OvlRePlay later writes the edited
        // position there, and the moves played afterwards follow it in the record.
        tah++;
        tahMax++;
        nastavTlacitka(gameMode);
    } //actionPerformed
} //nastaveni

class OvlPlay implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        // Switches to play against the computer: editing stops, South's clicks are answered by
        // randomPlayer, and Zpet and Vpred step two rows at a time.
        gameMode=true;
        nastaveni=false;
        buttonPlay.setEnabled(false);
        buttonRePlay.setEnabled(true);
        buttonNastav.setEnabled(true);
        button10plus.setEnabled(false);
        button10minus.setEnabled(false);
        button1plus.setEnabled(false);
        button1minus.setEnabled(false);
        buttonKazanSever.setEnabled(false);
        buttonKazanJih.setEnabled(false);
        buttonTuzSever.setEnabled(false);
        buttonTuzJih.setEnabled(false);
        buttonZpet.setEnabled(true);
        buttonVpred.setEnabled(true);
        nastavTlacitka(gameMode);
    } //actionPerformed
}

class OvlRePlay    implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        gameMode=false;
        // Leaving setup stores the edited board, kitchens, tuzdeks and side to move in row tah,
        // the row that OvlNastav reserved. Columns 1 and 2 are not written, so the row normally
        // shows no pit played.
        if (nastaveni) {
            tahy[tah][3] = horniTuzdek;
            tahy[tah][4] = dolniTuzdek;
            tahy[tah][5] = horniPokladna;
            tahy[tah][6] = dolniPokladna;
            if (hrajeJih) tahy[tah][7] =  1;
            else tahy[tah][7]=0;
            for (int i=1; i<=18;i++){
                tahy[tah][i+7]=deska[i];
            }    //for
        } //nastaveni=1
        nastaveni=false;
        buttonPlay.setEnabled(true);
        buttonRePlay.setEnabled(false);
        buttonNastav.setEnabled(true);
        button10plus.setEnabled(false);
        button10minus.setEnabled(false);
        button1plus.setEnabled(false);
        button1minus.setEnabled(false);
        buttonKazanSever.setEnabled(false);
        buttonKazanJih.setEnabled(false);
        buttonTuzSever.setEnabled(false);
        buttonTuzJih.setEnabled(false);
        buttonZpet.setEnabled(true);
        buttonVpred.setEnabled(true);
        nastavTlacitka(gameMode);
    } //actionPerformed
}

class OvlSaveScreen   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        Calendar datumCas = Calendar.getInstance();
        // The name is Analyza followed directly by the time fields, and the file holds the pane's
        // text as shown.
        String soubor="Analyza"+datumCas.get(Calendar.YEAR)+"-";
                soubor+=(datumCas.get(Calendar.MONTH)+1)+"-";
                soubor+=datumCas.get(Calendar.DATE)+"-";
                soubor+=datumCas.get(Calendar.HOUR_OF_DAY)+"-";
                soubor+=datumCas.get(Calendar.MINUTE)+"-";
                soubor+=datumCas.get(Calendar.SECOND)+".txt";
        try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor))) {
            vystup.println(oknoVysledku.getText());
        } catch (IOException ee) {
            System.out.println("Chyba na vystupu souboru"+ee);
            JOptionPane.showMessageDialog(null,"Chyba na vystupu souboru "+ee.getMessage(), "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JOptionPane.showMessageDialog(null,"Ulozeno do souboru "+soubor, "Ulozeno", JOptionPane.INFORMATION_MESSAGE);
    }
}

class OvlTuzJih   implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni) {//nastaveni=1
            // Cycles North's tuzdek through South's pits. 0 becomes 10 and wraps to 1, 1..8 step
            // up, and 9 becomes 10 and wraps to 1, so the value runs 1..9 and, once set, never
            // returns to 0 here.
            if (dolniTuzdek>0) dolniTuzdek++; else dolniTuzdek=10;
            if (dolniTuzdek>9) dolniTuzdek=1;
            // nastavTlacitka replaces this text at once, adding the pit number.
            buttonTuzJih.setText(" Tuz-J: ");
            nastavTlacitka(gameMode);
        }//nastaveni
    }//actionPerformed
} //tuz

class OvlTuzSever  implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (nastaveni){//nastaveni=1
            // Cycles South's tuzdek through North's pits 10..18: 0 becomes 10, and 18 becomes 19,
            // which wraps to 10; nastavTlacitka shows the value as 1..9 by subtracting 9.
            if (horniTuzdek>0) horniTuzdek++; else horniTuzdek=10;
            if (horniTuzdek>18) horniTuzdek=10;
            buttonTuzSever.setText(" Tuz-S: ");
            nastavTlacitka(gameMode);
        }//nastaveni
    }//actionPerformed
} //tuz

   /**
    * Sows the stones of pit dulekVstup on the ring of pits 1..18 (18 is followed by 1) and opens
    * the next record row: tah and tahMax move on, column 1 gets the pit played and column 2 the pit
    * the last stone fell in, each as 1..9 within its row. The first stone goes back into the pit
    * played; a single stone goes into the next pit. The last pit is left in deska[0] for seber.
    */
   public void rozdejDulek(int dulekVstup) {
      int dulek = dulekVstup;
      // Each half move gets a new row. Setting tahMax to tah puts any later rows out of Vpred's
      // reach, so playing after stepping back overwrites the rest of the record.
      tah++;
      tahMax = tah;
      // dulky severu se zaznamenavaji jako 1-9
      tahy[tah][1] = dulekVstup > 9 ? dulekVstup - 9 : dulekVstup;
      int vRuce = deska[dulek]; // pocet kulicek v ruce
      // jedina kulicka v ruce nejde zpet do vychoziho dulku
      boolean ruka1 = vRuce == 1;
      // The pit is emptied before sowing so that its first stone, put back by the loop, counts up
      // from 0.
      deska[dulek] = 0;
      // Each pass drops one stone and moves on, wrapping from 18 to 1. With 4 stones in pit 3 the
      // loop fills pits 3, 4 and 5 and stops with dulek 6 and one stone still in hand.
      for (; vRuce > 1; vRuce--) { // posledni kulicku resime zvlast
         deska[dulek]++;
         dulek++;
         if (dulek > 18) {
            dulek = 1;
         }
      }
      // vRuce is 0 here only when the played pit was empty; then nothing is added, and deska[0]
      // names the played pit.
      if (vRuce == 1) {
         // With exactly one stone the loop never ran and dulek is still the played pit, so the
         // stone moves one pit on; a single stone in pit 18 lands in pit 1.
         if (ruka1) {
            dulek++;
         }
         if (dulek > 18) {
            dulek = 1;
         }
         // In the 4-stone example this puts the last stone in pit 6, leaving one stone each in
         // pits 3, 4, 5 and 6.
         deska[dulek]++;
      }
      deska[0] = dulek; // prenos cisla posledniho dulku pro seber
      // North's pits are stored as 1..9 as well, so column 2 does not tell whose row the last
      // stone fell in; 4 stones from pit 17 end in pit 2 and are recorded as 8 and 2.
      tahy[tah][2] = dulek > 9 ? dulek - 9 : dulek;
   }

   /**
    * Applies the rules to the move rozdejDulek has just sown, hrajeJih being the side that moved:
    * an opponent pit left even goes to the mover's kitchen; one left with exactly 3 becomes the
    * mover's tuzdek, unless the mover has one, it is the opponent's ninth pit or it bears the
    * number of the opponent's tuzdek. Stones lying in a tuzdek go to its owner's kitchen. When the
    * side to move next has no stone, the stones left on the other row go to the other side's
    * kitchen. Then row tah gets the position and the turn passes.
    */
   public void seber() {
      // Depends on rozdejDulek having just run: deska[0] and row tah are its output, and hrajeJih
      // must still name the side that moved.
      int posledni = deska[0];
      // posledni is always 1..18 here. A South move ending in North pit 12 with 4 stones sends all
      // 4 to South's kitchen and empties the pit; an odd count stays where it is.
      if (hrajeJih & posledni > 9 & deska[posledni] % 2 == 0) {
         dolniPokladna = dolniPokladna + deska[posledni];
         deska[posledni] = 0;
      }
      if (!hrajeJih & posledni <= 9 & deska[posledni] % 2 == 0) {
         horniPokladna = horniPokladna + deska[posledni];
         deska[posledni] = 0;
      }
      // Checked after the capture, so a pit that was just emptied cannot qualify, and 3, being
      // odd, is never captured above. South ending in North pit 14 with 3 sets horniTuzdek to 14,
      // shown as 5, unless South already has a tuzdek or North's sits on South pit 5.
      if (hrajeJih & posledni > 9 & deska[posledni] == 3 & horniTuzdek == 0 & posledni != 18
              & posledni - 9 != dolniTuzdek) {
         horniTuzdek = posledni;
      }
      // The mirror rule for North: pit 9 is excluded, and posledni is compared with South's tuzdek
      // minus 9; when horniTuzdek is 0 that value is -9, which no pit equals.
      if (!hrajeJih & posledni <= 9 & deska[posledni] == 3 & dolniTuzdek == 0 & posledni != 9
              & posledni != horniTuzdek - 9) {
         dolniTuzdek = posledni;
      }
      // kamene v tuzdeku patri jeho majiteli
      if (horniTuzdek > 0) {
         // Runs after every move, not only the one that made the tuzdek, so any stone sown into a
         // tuzdek pit leaves at once; the 3 stones that create one go to its owner in the same
         // call.
         dolniPokladna = dolniPokladna + deska[horniTuzdek];
         deska[horniTuzdek] = 0;
      }
      if (dolniTuzdek > 0) {
         horniPokladna = horniPokladna + deska[dolniTuzdek];
         deska[dolniTuzdek] = 0;
      }
      // nema-li souper kamen, zbytek bere ten, kdo hral (konec hry)
      int jih = 0;
      int sever = 0;
      for (int i = 1; i <= 9; i++) {
         jih = jih + deska[i];
         sever = sever + deska[i + 9];
      }
      // The test is on the side that moves next: after a South move it looks at North's total.
      // Adding each row to its own side's kitchen works because the row that was checked holds 0.
      if ((hrajeJih & sever == 0) | (!hrajeJih & jih == 0)) {
         dolniPokladna = dolniPokladna + jih;
         horniPokladna = horniPokladna + sever;
         for (int i = 1; i <= 18; i++) {
            deska[i] = 0;
         }
      }
      // zaznam tahu
      tahy[tah][3] = horniTuzdek;
      tahy[tah][4] = dolniTuzdek;
      tahy[tah][5] = horniPokladna;
      tahy[tah][6] = dolniPokladna;
      tahy[tah][7] = hrajeJih ? 1 : 0;
      for (int i = 1; i <= 18; i++) {
         tahy[tah][i + 7] = deska[i];
      }
      // The turn passes only here, which lets randomPlayer and analyza run rozdejDulek and seber
      // for the other side straight afterward.
      hrajeJih = !hrajeJih;
   }

   /**
    * In game mode the computer answers with one move of a random non-empty north pit 10..18. When
    * north has no stone left it does nothing.
    */
   public void randomPlayer(boolean gameMode) {
      int sever = 0;
      for (int i = 10; i <= 18; i++) {
         sever = sever + deska[i];
      }
      if (gameMode & sever > 0) {
         // Names North as the mover for seber; the South move just made has already passed the
         // turn, so this matches the value seber left.
         hrajeJih = false;
         // Math.random is in [0,1), so the pit falls in 10..18; drawing again on an empty pit must
         // end, because sever > 0 means some North pit holds a stone.
         int dulekPC = 10 + (int) (Math.random() * 9);
         while (deska[dulekPC] == 0) {
            dulekPC = 10 + (int) (Math.random() * 9);
         }
         rozdejDulek(dulekPC);
         seber();
         // Shown as 1..9 within North's row, so pit 15 appears as 6.
         labelPCHral.setText("PC: " + (dulekPC - 9) + "  ");
      }
   }

   /**
    * Shows the position: the side to move's non-empty pits on and the rest off, or in setup mode
    * every pit, both kitchens and the step buttons on.
    */
   public void nastavTlacitka(boolean gameMode) {
      JButton[] dulky = dulky();
      for (int i = 1; i <= 18; i++) {
         dulky[i].setText(deska[i] + "");
         // == binds tighter than &, and & tighter than |, so a pit is on in setup, or when it
         // belongs to the side to move and holds stones; pit 12 with hrajeJih false and 3 stones
         // is on.
         dulky[i].setEnabled(nastaveni | (hrajeJih == (i <= 9) & deska[i] > 0));
      }
      button10plus.setEnabled(nastaveni);
      button10minus.setEnabled(nastaveni);
      button1plus.setEnabled(nastaveni);
      button1minus.setEnabled(nastaveni);
      // Kitchens are only switched on here; leaving setup through OvlPlay or OvlRePlay switches
      // them off again.
      if (nastaveni) {
         buttonKazanSever.setEnabled(true);
         buttonKazanJih.setEnabled(true);
      }
      buttonKazanSever.setText("   Sever sebral: " + horniPokladna + "   ");
      buttonKazanJih.setText("   Jih sebral: " + dolniPokladna + "   ");
      // North-row tuzdek pits 10..18 are shown as 1..9, and as nothing when the value is 0.
      buttonTuzSever.setText(" Tuz-S: " + (horniTuzdek > 0 ? horniTuzdek - 9 + "" : ""));
      buttonTuzJih.setText(" Tuz-J: " + (dolniTuzdek > 0 ? dolniTuzdek + "" : ""));
      labelTah.setText("Tah: " + tah);
      labelNaTahu.setText(hrajeJih ? "Hraje: Jih" : "Hraje: Sever");
   }

   /**
    * For the position on the board and the side to move, appends to oknoVysledku a line for each
    * non-empty pit of that side: the move as the saves write it, what it brings to the mover's
    * kitchen, whether it makes a tuzdek, and the opponent's reply that brings the most to its
    * kitchen. The position, the turn, tah, tahMax and the record rows are put back afterwards.
    */
   public void analyza() {
      // A full snapshot taken before any trial and restored after each of the mover's moves.
      int[] pred = stav();
      // A trial move writes row tah+1 and its reply writes row tah+2, so both rows are copied now
      // and put back at the end; this needs tah to be at most 248.
      int[][] radky = {tahy[tah + 1].clone(), tahy[tah + 2].clone()};
      boolean jih = hrajeJih;
      // od is the mover's first pit. The reply loop below runs from 11-od to 19-od, which is pits
      // 10..18 when South moves and 1..9 when North does.
      int od = jih ? 1 : 10;
      for (int dulek = od; dulek < od + 9; dulek++) {
         if (deska[dulek] > 0) {
            rozdejDulek(dulek);
            seber();
            String radek = (jih ? "Jih " : "Sever ") + tahy[tah][1] + tahy[tah][2] + ": +"
                    + (pokladna(jih) - pokladna(jih, pred));
            // seber only sets a tuzdek field that is 0, so a higher sum of the two means this move
            // created one.
            if (horniTuzdek + dolniTuzdek > pred[21] + pred[22]) {
               radek = radek + " tuzdek";
            }
            String odpoved = ", bez odpovedi";
            // Starting at -1 makes the first non-empty reply count even when it gains nothing; a
            // later reply must gain strictly more, so on a tie the reply tried first is kept.
            int nejvic = -1;
            // The state after the trial is the base for every reply; seber has already passed the
            // turn, so each reply runs as the opponent.
            int[] poTahu = stav();
            for (int d = 11 - od; d < 20 - od; d++) {
               if (deska[d] > 0) {
                  rozdejDulek(d);
                  seber();
                  int zisk = pokladna(!jih) - pokladna(!jih, poTahu);
                  if (zisk > nejvic) {
                     nejvic = zisk;
                     odpoved = ", odpoved " + tahy[tah][1] + tahy[tah][2] + ": +" + zisk;
                  }
                  // Each reply is undone before the next one is tried.
                  obnov(poTahu);
               }
            }
            // When the opponent has no stone left, the line ends with bez odpovedi.
            oknoVysledku.append(radek + odpoved + "\n");
            obnov(pred);
         }
      }
      // The rows are restored last, because obnov brings back tah and tahMax but not the contents
      // of tahy.
      tahy[tah + 1] = radky[0];
      tahy[tah + 2] = radky[1];
   }

   // kazan jihu nebo severu, ted nebo ve stavu ulozenem pres stav()
   private int pokladna(boolean jih) {
      return jih ? dolniPokladna : horniPokladna;
   }

   private int pokladna(boolean jih, int[] s) {
      // Reads a snapshot made by stav: index 20 holds South's kitchen and index 19 North's.
      return jih ? s[20] : s[19];
   }

   // stav pro analyzu: deska 0-18, pokladny, tuzdeky, tah, tahMax a kdo hraje
   private int[] stav() {
      // Arrays.copyOf pads deska's 19 entries with zeros up to 26, and slots 19..25 are filled
      // next; deska[0] is kept too, so obnov restores the last pit that seber reads.
      int[] s = Arrays.copyOf(deska, 26);
      s[19] = horniPokladna;
      s[20] = dolniPokladna;
      s[21] = horniTuzdek;
      s[22] = dolniTuzdek;
      s[23] = tah;
      s[24] = tahMax;
      s[25] = hrajeJih ? 1 : 0;
      return s;
   }

   private void obnov(int[] s) {
      // Copies back only board slots 0..18; the rows of tahy are not part of the snapshot.
      System.arraycopy(s, 0, deska, 0, 19);
      horniPokladna = s[19];
      dolniPokladna = s[20];
      horniTuzdek = s[21];
      dolniTuzdek = s[22];
      tah = s[23];
      tahMax = s[24];
      hrajeJih = s[25] == 1;
   }
}
