/*
 * Plays Mangala in an AWT window, either for two people at one board or with the computer choosing
 * north's moves at random. The board is the array deska: pits 1..6 and store 7 belong to south,
 * pits 8..13 and store 14 to north, and entry 0 carries the last sown pit from rozdejDulek to
 * seberm and moremoves. Outside setting mode a pit click runs rozdejDulek, then seberm, then
 * randomPlayer for some pits, and last nastavTlacitka. seberm applies captures, sweeps a row when
 * the other row is empty, records the move into the tahy row numbered tah and lets moremoves pick
 * the next side; nastavTlacitka repaints the counts and enables the mover's non-empty pits. In
 * setting mode the same clicks add or subtract the step chosen with 10+, 10-, 1+ or 1-. The save
 * buttons write the recorded tahy rows or the current board as text, CSV or HTML files in the
 * working directory.
 */
import java.awt.Button;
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
import java.io.PrintWriter;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class MGrafika {

   // Singleton
   public static MGrafika instanceMGrafika = new MGrafika();

   // konstruktor
   private MGrafika() {
   }

   // Z nejakeho jineho kodu pristupuje k instanci pres getInstance()
   public static MGrafika getInstance() {
       return instanceMGrafika;
   }

   // spusteni programu
   public static void main(String[] args) {
      // main only builds the instance and the window and then returns; from then on the AWT event
      // thread drives everything through the listeners that makeLayout registers.
      MGrafika hra = MGrafika.getInstance();
      // init must come before makeLayout. makeLayout ends with nastavTlacitka, which copies deska
      // into the pit buttons and disables empty pits, so with deska still all zero every pit would
      // show 0 and be disabled.
      hra.init();
      hra.makeLayout();
   }

   Frame f = new Frame("Turecká Mangala");

   /**
    * Board indexed 0..14: pits 1..6 and store 7 are south's, pits 8..13 and store 14 are north's,
    * since seberm credits south's captures to 7 and north's to 14. Entry 0 is not a pit;
    * rozdejDulek leaves the number of the last sown pit there.
    */
   int[] deska = new int[15];
   int[][] deskakeep2 = new int[28][540001];
   /**
    * Move record with one row per move, indexed by tah. Column 1 holds the played pit as 1..6,
    * column 7 the side that moved (1 south, 0 north), and columns 8..21 a copy of deska[1..14]
    * after the move. Column 14 is therefore south's store and column 21 north's store, which is
    * how the save handlers read them.
    */
   int[][] tahy = new int[250][26];
   /**
    * Also the tahy row the next move is written to. seberm records into row tah and then
    * increments it, OvlNastav adds one, and both resets set it back to 0, so the first move lands
    * in row 0 on top of the start position that init puts there.
    */
   int tah = 0; // pocet tahu 1 až n - tak kolik uz se odehralo tahu.
   int tahMax = 0;
   int horniPokladna = 0;
   int dolniPokladna = 0;
   int horniTuzdek = 0;
   int dolniTuzdek = 0;
   /**
    * Side to move. It decides which row nastavTlacitka enables, which store rozdejDulek skips,
    * which capture rules seberm applies and what seberm writes into column 7. moremoves flips it
    * unless the last stone ended in a store.
    */
   boolean hrajeJih = true; // hraje jih?
   /**
    * Set by HRAT and cleared by PREHRAVAT and Nastavit pozici. While it is true, randomPlayer
    * answers for north after the pit handlers that call it.
    */
   boolean gameMode = false;
   // hrajeme hru?
   boolean nastaveni = false; // hrajeme, nastavujeme pozici
   /**
    * Step flags for setting mode. Each of the four step handlers sets exactly one flag and clears
    * the others; while none is set, a click in setting mode leaves the count as it is.
    */
   boolean plus10 = false;
   boolean minus10 = false;
   boolean plus1 = false;
   boolean minus1 = false;
   /**
    * Chooses which result OvlButtonVitez shows next; each press writes the opposite score to vitez
    * and flips this flag.
    */
   boolean bvitez = false;
   // Hraci
   JLabel labelHracJih = new JLabel(" Hrac Jih ");
   JLabel labelHracSever = new JLabel(" Hrac Sever ");
   JLabel labelHracJih2 = new JLabel(" Jih - Jmeno hrace, země ");
   JLabel labelHracSever2 = new JLabel(" Sever - Jmeno hrace, země ");
   JLabel labelStulKolo = new JLabel(" Stul, kolo ");
   JLabel labelVysledek = new JLabel(" Vysledek: ");
   // Cisla dulku pod tlacitky jihu a nad tlacitky severu
   JLabel labelButton1 = new JLabel("          1         ");
   JLabel labelButton2 = new JLabel("          2         ");
   JLabel labelButton3 = new JLabel("          3         ");
   JLabel labelButton4 = new JLabel("          4         ");
   JLabel labelButton5 = new JLabel("          5         ");
   JLabel labelButton6 = new JLabel("          6         ");
   /**
    * North pits 8..13 are labelled 1..6 from right to left, the same numbering that rozdejDulek
    * records for north moves and that randomPlayer shows as the computer's choice.
    */
   JLabel labelButton8 = new JLabel("          1         ");
   JLabel labelButton9 = new JLabel("          2         ");
   JLabel labelButton10 = new JLabel("          3         ");
   JLabel labelButton11 = new JLabel("          4         ");
   JLabel labelButton12 = new JLabel("          5         ");
   JLabel labelButton13 = new JLabel("          6         ");
   JLabel labelToguz = new JLabel("© Eva Dvorakova  Dalsi hry na www.deskove-hry.example");
   JLabel labelPCHral = new JLabel("PC: ");
   JLabel labelNaTahu = new JLabel("Hraje: Jih ");
   JLabel labelTah = new JLabel("Tah: ");
   JLabel vitez = new JLabel("");
   // Jednotlive dulky, tlacitka s poctem kamenu v dulku
   JButton button1 = new JButton("4");
   JButton button2 = new JButton("4");
   JButton button3 = new JButton("4");
   JButton button4 = new JButton("4");
   JButton button5 = new JButton("4");
   JButton button6 = new JButton("4");
   JButton button8 = new JButton("4");
   JButton button9 = new JButton("4");
   JButton button10 = new JButton("4");
   JButton button11 = new JButton("4");
   JButton button12 = new JButton("4");
   JButton button13 = new JButton("4");
   JButton button7 = new JButton("0");
   JButton button14 = new JButton("0");
   JButton button15 = new JButton("0");
   JButton button16 = new JButton("0");
   JButton button17 = new JButton("0");
   JButton button18 = new JButton("0");
   /**
    * Store buttons: KazanSever shows deska[14] and KazanJih shows deska[7]. They are enabled only
    * in setting mode, where OvlKazanSever and OvlKazanJih edit the stores.
    */
   JButton buttonKazanSever = new JButton("0");
   JButton buttonKazanJih = new JButton("0");
   JButton buttonTuzSever = new JButton(" Tuz-S: ");
   JButton buttonTuzJih = new JButton(" Tuz-J: ");
   JButton buttonReset4 = new JButton(" 444 reset ");
   JButton buttonReset0 = new JButton(" 000 reset ");
   JButton buttonWriteGame = new JButton(" Ulozit hru - diagram standard ");
   JButton buttonWriteGameDb = new JButton(" Ulozit hru - pro db (.csv) ");
   JButton buttonWriteGameHtml = new JButton(" Ulozit hru - tabulka ");
   JButton buttonWritePositionHtml = new JButton(" Ulozit pozici ");
   JButton buttonWriteGameCapture = new JButton(" Uloz hru (.txt) ");
   JButton buttonWriteGameDiagram = new JButton(" Uloz hru - diagram luxury ");
   JButton buttonRules = new JButton(" Pravidla ");
   JButton buttonNavod = new JButton(" Navod ");
   JButton buttonPlay = new JButton(" HRAT ");
   JButton buttonRePlay = new JButton(" PREHRAVAT ");
   JButton buttonNastav = new JButton(" Nastavit pozici ");
   JButton button10plus = new JButton(" 10+ ");
   JButton button10minus = new JButton(" 10- ");
   JButton button1plus = new JButton(" 1+ ");
   JButton button1minus = new JButton(" 1- ");
   JButton buttonNaTahu = new JButton(" Sever-Jih ");
   /*
    * Textove polozky, jmena, turnaje, stul, kolo
    */
   JTextField txtfJmenoSever = new JTextField("");
   JTextField txtfJmenoJih = new JTextField("");
   JTextField txtfStatSever = new JTextField("");
   JTextField txtfStatJih = new JTextField("");
   JTextField txtfTurnaj = new JTextField("World Nomad Games - Mangala");
   JTextField txtfStul = new JTextField("");
   JTextField txtfKolo = new JTextField("");
   JTextField txtfSkoreSever = new JTextField("");
   JTextField txtfSkoreJih = new JTextField("");
   JTextArea oknoVysledku = new JTextArea();

   // Nastaveni pocatecnich hodnot.
   public void init() {
      // nastaveni pozice
      for (int i = 1; i <= 13; i++) {
         deska[i] = 4;
         tahy[0][i+7] = 4;
      }
      deska[7] = 0;
      deska[14] = 0;
      tahy[0][7+7] = 0;
      tahy[0][7+14] = 0;
      // tahy[n][1] = z ktereho dulku (1-6) se hralo
      // tahy[n][7] = kdo hral (1 jih, 0 sever)
      // tahy[n][8-21] = stav deska[1-14] po tahu, tahy[0] = vychozi pozice
   }

   /**
    * Builds the frame: places each control with makeComponent, attaches one listener object per
    * button, sets the initial enabled states and shows the window. It runs once, from main, after
    * init.
    */
   public void makeLayout() {
      // zavreni okna krizkem
      f.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            System.exit(0);
         }
      });

      f.setLayout(new GridBagLayout()); // jednoduchy nastroj na rozmisteni

      // ovladaci tlacitka
      makeComponent(f, buttonRules, 10, 1, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonNavod, 11, 1, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonReset4, 10, 9, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonReset0, 11, 9, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonWriteGame, 10, 12, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonWriteGameHtml, 10, 11, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonWriteGameDb, 11, 10, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonWritePositionHtml, 10, 10, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonWriteGameCapture, 11, 11, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonWriteGameDiagram, 11, 12, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonRePlay, 10, 2, 2, 1, 0.0, 0.0);
      makeComponent(f, buttonPlay, 10, 3, 2, 1, 0.0, 0.0);
      makeComponent(f, buttonNastav, 10, 4, 2, 1, 0.0, 0.0);
      makeComponent(f, button10plus, 10, 5, 1, 1, 0.0, 0.0);
      makeComponent(f, button10minus, 11, 5, 1, 1, 0.0, 0.0);
      makeComponent(f, button1plus, 10, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, button1minus, 11, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, buttonNaTahu, 10, 8, 2, 1, 0.0, 0.0);
      // dulky jihu (dole) a severu (nahore), pokladny po stranach
      makeComponent(f, button1, 2, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, button2, 3, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, button3, 4, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, button4, 5, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, button5, 6, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, button6, 7, 6, 1, 1, 0.0, 0.0);
      makeComponent(f, button8, 7, 2, 1, 1, 0.0, 0.0);
      makeComponent(f, button9, 6, 2, 1, 1, 0.0, 0.0);
      makeComponent(f, button10, 5, 2, 1, 1, 0.0, 0.0);
      makeComponent(f, button11, 4, 2, 1, 1, 0.0, 0.0);
      makeComponent(f, button12, 3, 2, 1, 1, 0.0, 0.0);
      makeComponent(f, button13, 2, 2, 1, 1, 0.0, 0.0);
      // Each store spans rows 2..6 (height 5), beside the end of the row that sows into it.
      makeComponent(f, buttonKazanSever, 0, 2, 1, 5, 0.0, 0.0);
      makeComponent(f, buttonKazanJih, 8, 2, 1, 5, 0.0, 0.0);
      // cisla dulku
      makeComponent(f, labelButton1, 2, 7, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton2, 3, 7, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton3, 4, 7, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton4, 5, 7, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton5, 6, 7, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton6, 7, 7, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton8, 7, 1, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton9, 6, 1, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton10, 5, 1, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton11, 4, 1, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton12, 3, 1, 1, 1, 0.0, 0.0);
      makeComponent(f, labelButton13, 2, 1, 1, 1, 0.0, 0.0);
      // Jmena hracu
      makeComponent(f, labelHracJih, 9, 6, 1, 1, 0.0, 0.0);
      // popisek autora
      makeComponent(f, labelToguz, 1, 4, 6, 1, 0.0, 0.0);
      makeComponent(f, labelHracSever, 9, 2, 1, 1, 0.0, 0.0);
      makeComponent(f, labelPCHral, 8, 4, 1, 1, 0.0, 0.0);
      makeComponent(f, labelNaTahu, 9, 4, 1, 1, 0.0, 0.0);
      makeComponent(f, txtfJmenoJih, 0, 10, 3, 1, 0.0, 0.0);
      makeComponent(f, txtfJmenoSever, 5, 10, 3, 1, 0.0, 0.0);
      makeComponent(f, labelHracJih2, 0, 9, 3, 1, 0.0, 0.0);
      makeComponent(f, labelHracSever2, 5, 9, 3, 1, 0.0, 0.0);
      makeComponent(f, txtfStatJih, 3, 10, 1, 1, 0.0, 0.0);
      makeComponent(f, txtfStatSever, 8, 10, 1, 1, 0.0, 0.0);
      makeComponent(f, labelStulKolo, 0, 11, 1, 1, 0.0, 0.0);
      makeComponent(f, txtfStul, 2, 11, 1, 1, 0.0, 0.0);
      makeComponent(f, txtfKolo, 3, 11, 1, 1, 0.0, 0.0);
      makeComponent(f, txtfTurnaj, 5, 11, 4, 1, 0.0, 0.0);
      makeComponent(f, labelVysledek, 0, 12, 1, 1, 0.0, 0.0);
      makeComponent(f, txtfSkoreJih, 2, 12, 1, 1, 0.0, 0.0);
      makeComponent(f, txtfSkoreSever, 3, 12, 1, 1, 0.0, 0.0);

      // Obsluha tlacitek
      button1.addActionListener(new OvlButton1());
      button2.addActionListener(new OvlButton2());
      button3.addActionListener(new OvlButton3());
      button4.addActionListener(new OvlButton4());
      button5.addActionListener(new OvlButton5());
      button6.addActionListener(new OvlButton6());
      button8.addActionListener(new OvlButton8());
      button9.addActionListener(new OvlButton9());
      button10.addActionListener(new OvlButton10());
      button11.addActionListener(new OvlButton11());
      button12.addActionListener(new OvlButton12());
      button13.addActionListener(new OvlButton13());
      buttonRules.addActionListener(new OvlButtonRules());
      buttonReset4.addActionListener(new OvlButtonReset4());
      buttonReset0.addActionListener(new OvlButtonReset0());
      buttonWriteGame.addActionListener(new OvlButtonWriteGame());
      buttonWriteGameHtml.addActionListener(new OvlButtonWriteGameHtml());
      buttonWriteGameDb.addActionListener(new OvlButtonWriteGameDb() );
      buttonWritePositionHtml.addActionListener(new OvlButtonWritePositionHtml() );
      buttonPlay.addActionListener(new OvlPlay() );
      buttonRePlay.addActionListener(new OvlRePlay() );
      buttonNastav.addActionListener(new OvlNastav() );
      button10plus.addActionListener(new Ovl10plus() );
      button10minus.addActionListener(new Ovl10minus() );
      button1plus.addActionListener(new Ovl1plus() );
      button1minus.addActionListener(new Ovl1minus() );
      buttonNaTahu.addActionListener(new OvlNaTahu() );
      buttonKazanSever.addActionListener(new OvlKazanSever() );
      buttonKazanJih.addActionListener(new OvlKazanJih() );
      buttonWriteGameDiagram.addActionListener(new OvlButtonWriteGameDiagram() );
      buttonWriteGameCapture.addActionListener(new OvlButtonWriteGameCapture() );

      // Start state: store editing is off, HRAT can be pressed, PREHRAVAT and Navod cannot.
      // Because hrajeJih starts true, nastavTlacitka then enables south's non-empty pits.
      buttonKazanSever.setEnabled(false);
      buttonKazanJih.setEnabled(false) ;
      buttonPlay.setEnabled(true);
      buttonRePlay.setEnabled(false);
      buttonNavod.setEnabled(false);
      nastavTlacitka(true);

      // pack computes the preferred layout, and setSize afterwards replaces that size with a fixed
      // 1200 x 500 window.
      f.pack();

      f.setSize(1200, 500);
      f.setLocation(100, 100);
      f.setVisible(true);
   }

   /**
    * Adds one component to a GridBagLayout container at cell (x, y), spanning w columns and h rows
    * and filling its cell. The container must already use GridBagLayout, or the cast of its layout
    * fails. A String argument becomes a new AWT Button with that label; anything else must be a
    * Component. All calls here pass weights of 0, so GridBagLayout gives extra window space to no
    * row or column and keeps the grid centred.
    */
   private void makeComponent(
           Container cont, Object arg,
           int x, int y, int w, int h,
           double weightx, double weighty) {
      GridBagLayout gbl = (GridBagLayout) cont.getLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.fill = GridBagConstraints.BOTH;
      c.gridx = x;
      c.gridy = y;
      c.gridwidth = w;
      c.gridheight = h;
      c.weightx = weightx;
      c.weighty = weighty;
      Component comp;
      if (arg instanceof java.lang.String) {
         comp = new Button((String) arg);
      } else {
         comp = (Component) arg;
      }
      // GridBagLayout keeps a copy of c for comp and applies it at the next layout, so setting the
      // constraints right after add is enough.
      cont.add(comp);
      gbl.setConstraints(comp, c);
   }

   // action na jednotlive dulky
   class OvlButton1 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         // In setting mode the count changes by the selected step, and only this button's text is
         // updated. The turn, tahy and tah stay untouched.
         if (nastaveni) {
            if (plus10) {
               deska[1] = deska[1] + 10;
            }
            if (plus1) {
               deska[1] = deska[1] + 1;
            }
            if (minus10) {
               deska[1] = deska[1] - 10;
            }
            if (minus1) {
               deska[1] = deska[1] - 1;
            }
            button1.setText(deska[1] + "");
         } else {
            // Play mode, where the order matters. rozdejDulek sows and leaves the last pit in
            // deska[0]; seberm reads it, captures, records the move and lets moremoves pick the
            // next side; randomPlayer needs that updated hrajeJih to decide whether the computer
            // answers; nastavTlacitka runs last so the buttons show the board after both moves.
            rozdejDulek(1);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton2 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[2] = deska[2] + 10;
            }
            if (plus1) {
               deska[2] = deska[2] + 1;
            }
            if (minus10) {
               deska[2] = deska[2] - 10;
            }
            if (minus1) {
               deska[2] = deska[2] - 1;
            }
            button2.setText(deska[2] + "");
         } else {
            rozdejDulek(2);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton3 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[3] = deska[3] + 10;
            }
            if (plus1) {
               deska[3] = deska[3] + 1;
            }
            if (minus10) {
               deska[3] = deska[3] - 10;
            }
            if (minus1) {
               deska[3] = deska[3] - 1;
            }
            button3.setText(deska[3] + "");
         } else {
            rozdejDulek(3);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton4 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[4] = deska[4] + 10;
            }
            if (plus1) {
               deska[4] = deska[4] + 1;
            }
            if (minus10) {
               deska[4] = deska[4] - 10;
            }
            if (minus1) {
               deska[4] = deska[4] - 1;
            }
            button4.setText(deska[4] + "");
         } else {
            rozdejDulek(4);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton5 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[5] = deska[5] + 10;
            }
            if (plus1) {
               deska[5] = deska[5] + 1;
            }
            if (minus10) {
               deska[5] = deska[5] - 10;
            }
            if (minus1) {
               deska[5] = deska[5] - 1;
            }
            button5.setText(deska[5] + "");
         } else {
            rozdejDulek(5);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton6 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[6] = deska[6] + 10;
            }
            if (plus1) {
               deska[6] = deska[6] + 1;
            }
            if (minus10) {
               deska[6] = deska[6] - 10;
            }
            if (minus1) {
               deska[6] = deska[6] - 1;
            }
            button6.setText(deska[6] + "");
         } else {
            rozdejDulek(6);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton13 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[13] = deska[13] + 10;
            }
            if (plus1) {
               deska[13] = deska[13] + 1;
            }
            if (minus10) {
               deska[13] = deska[13] - 10;
            }
            if (minus1) {
               deska[13] = deska[13] - 1;
            }
            button13.setText(deska[13] + "");
         } else {
            rozdejDulek(13);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   /**
    * Same shape as the pit handlers, but it works on deska[7], south's store, has no randomPlayer
    * step and relabels button7.
    */
   class OvlButton7 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[7] = deska[7] + 10;
            }
            if (plus1) {
               deska[7] = deska[7] + 1;
            }
            if (minus10) {
               deska[7] = deska[7] - 10;
            }
            if (minus1) {
               deska[7] = deska[7] - 1;
            }
            button7.setText(deska[7] + "");
         } else {
            rozdejDulek(7);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   /**
    * North pit 8. Its randomPlayer call acts only in game mode when the human's north move ended
    * in store 14: moremoves then keeps hrajeJih false, so the computer takes north's extra move.
    * Any other north move passes the turn to south, and randomPlayer does nothing.
    */
   class OvlButton8 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[8] = deska[8] + 10;
            }
            if (plus1) {
               deska[8] = deska[8] + 1;
            }
            if (minus10) {
               deska[8] = deska[8] - 10;
            }
            if (minus1) {
               deska[8] = deska[8] - 1;
            }
            button8.setText(deska[8] + "");
         } else {
            rozdejDulek(8);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton9 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[9] = deska[9] + 10;
            }
            if (plus1) {
               deska[9] = deska[9] + 1;
            }
            if (minus10) {
               deska[9] = deska[9] - 10;
            }
            if (minus1) {
               deska[9] = deska[9] - 1;
            }
            button9.setText(deska[9] + "");
         } else {
            rozdejDulek(9);
            seberm();
            randomPlayer(gameMode);
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton10 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[10] = deska[10] + 10;
            }
            if (plus1) {
               deska[10] = deska[10] + 1;
            }
            if (minus10) {
               deska[10] = deska[10] - 10;
            }
            if (minus1) {
               deska[10] = deska[10] - 1;
            }
            button10.setText(deska[10] + "");
         } else {
            // Unlike pits 8, 9 and 13, north pits 10..12 have no randomPlayer step. If a north
            // move from here ends in store 14, the extra move stays with the human even in game
            // mode.
            rozdejDulek(10);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton11 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[11] = deska[11] + 10;
            }
            if (plus1) {
               deska[11] = deska[11] + 1;
            }
            if (minus10) {
               deska[11] = deska[11] - 10;
            }
            if (minus1) {
               deska[11] = deska[11] - 1;
            }
            button11.setText(deska[11] + "");
         } else {
            rozdejDulek(11);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton12 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[12] = deska[12] + 10;
            }
            if (plus1) {
               deska[12] = deska[12] + 1;
            }
            if (minus10) {
               deska[12] = deska[12] - 10;
            }
            if (minus1) {
               deska[12] = deska[12] - 1;
            }
            button12.setText(deska[12] + "");
         } else {
            rozdejDulek(12);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButtonRules implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         // Text for the rules dialog, which is shown modal over the main frame f.
         String help = "Kazde tlacitko predstavuje dulek, cislice na tlacitku pocet kulicek v dulku. Stiskem tlacitka\n";
        help = help + "rozdelime kulicky. \n";
        help = help + "Vyhraje ten, kdo do sve pokladnice nasbira vic. ";
                   JOptionPane.showMessageDialog(f,
                           ""+help,
                           "Pravidla",
                           JOptionPane.INFORMATION_MESSAGE);
      }
   }

   /**
    * Restores the start position and clears the move record. Whose turn it is, the mode flags and
    * deska[0] are kept.
    */
   class OvlButtonReset4 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         for (int i = 1; i <= 13; i++) {
            deska[i] = 4;
         }
         deska[7] = 0;
         deska[14] = 0;
         tah = 0;
         // Rows 1..249 and columns 1..25 are zeroed, but row 0 and column 0 are not. The next move
         // is recorded at tah 0 and overwrites every row-0 cell that the savers read.
         for (int i = 1; i <= 249; i++) {
            for(int j =1; j<=25; j++ ) {
               tahy[i][j] = 0; 
            }
         }
         labelPCHral.setText("PC : ");
         nastavTlacitka(gameMode);
      }
   }

   /**
    * Empties all pits and both stores and clears the record. Outside setting mode nastavTlacitka
    * then disables every pit, so this is a starting point for building a position with Nastavit
    * pozici and the step buttons.
    */
   class OvlButtonReset0 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         for (int i = 1; i <= 14; i++) {
            deska[i] = 0;
         }
         tah = 0;
         for (int i = 1; i <= 249; i++) {
            for(int j =1; j<=25; j++ ) {
               tahy[i][j] = 0; 
            }
         }
         labelPCHral.setText("PC : ");
         nastavTlacitka(gameMode);
      }
   }

   class OvlButtonWriteGameDiagram implements ActionListener {
      /**
       * Writes the recorded game as an HTML page with a board diagram for each printed move.
       */
      public void actionPerformed(ActionEvent e) {

         // The file goes to the working directory, named from the south name, north name and
         // tournament fields, so saving the same pairing again replaces the earlier file. With
         // both name fields empty the name starts with two hyphens. The field text goes into both
         // the file name and the page as typed.
         String soubor = "" + txtfJmenoJih.getText() + "-" + txtfJmenoSever.getText() + "-";
         soubor = soubor + txtfTurnaj.getText() + ".html";
         // PrintWriter's print methods do not throw IOException, so the catch only sees FileWriter
         // failing to open or create the file. The resource block closes the writer before the
         // success dialog.
         try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor));) {
            vystup.println("<html><head></head><body>" + txtfTurnaj.getText() + "<br>");
            vystup.println("Round: " + txtfKolo.getText() + ", Table: " + txtfStul.getText() + "<br><br>");
            vystup.println("LIGHT (1): " + txtfJmenoJih.getText() + ", " + txtfStatJih.getText() + "<br>");
            vystup.println("DARK (0): " + txtfJmenoSever.getText() + ", " + txtfStatSever.getText() + "<br><br>");
            vystup.println("Result: " + txtfSkoreJih.getText() + " - " + txtfSkoreSever.getText() + "<br><br><table border=1>");
            for (int i = 0; i <= 249; i++) {
               // A row is printed if it has a played pit or a non-empty store, which skips rows
               // zeroed by the resets. Before any move, row 0 holds init's start position with pit
               // 0 and empty stores, so it is skipped.
               if (tahy[i][1] > 0
                       || tahy[i][14] > 0
                       || tahy[i][21] > 0) {
                  // Move numbers are the row index plus one, and the side is printed as 1 or 0,
                  // matching the LIGHT (1) south and DARK (0) north header lines.
                  vystup.print("<tr><td colspan=8>Move " + (i + 1) + " .. " + tahy[i][7] + " played from " + tahy[i][1] + "</td></tr>");
                  // Upper row as on screen: north's store (column 21) on the left spanning both
                  // rows, north pits 13 down to 8 (columns 20..15), then south's store (column 14)
                  // on the right, also spanning both rows.
                  vystup.print("<tr style=\"background-color:#BBBBBB\"><th rowspan=2>&nbsp;&nbsp;" + tahy[i][21] + "&nbsp;&nbsp;</th><td>&nbsp;&nbsp;" + tahy[i][20] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][19] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][18] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][17] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][16] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][15] + "&nbsp;&nbsp;</td><th style=\"background-color:#FFFFFF\" rowspan=2>&nbsp;&nbsp;" + tahy[i][14] + "&nbsp;&nbsp;</th></tr>");
                  // Lower row: south pits 1..6 from columns 8..13. Its two store cells are the
                  // rowspan cells from the row above.
                  vystup.print("<tr><td>&nbsp;&nbsp;" + tahy[i][8] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][9] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][10] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][11] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][12] + "&nbsp;&nbsp;</td><td>&nbsp;&nbsp;" + tahy[i][13] + "&nbsp;&nbsp;</td>");
               }
            }
            vystup.print("</table></body></html>");
         } catch (java.io.IOException ioEx) {
            System.out.println("Chyba na vystupu souboru" + ioEx);
            JOptionPane.showMessageDialog(null, "Chyba na vystupu souboru " + ioEx.getMessage(),
                    "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
         }
         // This dialog is shown only when the write succeeded; a failure has its own above.
         JOptionPane.showMessageDialog(null,
                 "Ulozeno do souboru " + soubor,
                 "Ulozeno",
                 JOptionPane.INFORMATION_MESSAGE);
      } // OvlButtonWriteGameDiagram		
   }

   /**
    * Same shape on deska[14], north's store, relabelling button14.
    */
   class OvlButton14 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[14] = deska[14] + 10;
            }
            if (plus1) {
               deska[14] = deska[14] + 1;
            }
            if (minus10) {
               deska[14] = deska[14] - 10;
            }
            if (minus1) {
               deska[14] = deska[14] - 1;
            }
            button14.setText(deska[14] + "");
         } else {
            rozdejDulek(14);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   /**
    * Alternates the vitez label: the first press shows 1:0, the next 0:1, and so on.
    */
   class OvlButtonVitez implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (bvitez) {
            vitez.setText("0:1");
            bvitez = !bvitez;
         } else {
            vitez.setText("1:0");
            bvitez = !bvitez;
         }
      }
   }

   class OvlButton15 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[15] = deska[15] + 10;
            }
            if (plus1) {
               deska[15] = deska[15] + 1;
            }
            if (minus10) {
               deska[15] = deska[15] - 10;
            }
            if (minus1) {
               deska[15] = deska[15] - 1;
            }
            button15.setText(deska[15] + "");
         } else {
            rozdejDulek(15);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButtonVpred implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (tahMax > tah) {
            if (gameMode) {
               for (int i = 1; i <= 18; i++) {
                  deska[i] = tahy[tah + 2][i + 7];
               }
               horniPokladna = tahy[tah + 2][5];
               dolniPokladna = tahy[tah + 2][6];
               tah++;
               tah++;
               nastavTlacitka(gameMode);
            } else {
               for (int i = 1; i <= 18; i++) {
                  deska[i] = tahy[tah + 1][i + 7];
               }
               horniPokladna = tahy[tah + 1][5];
               dolniPokladna = tahy[tah + 1][6];
               hrajeJih = !hrajeJih;
               tah++;
               nastavTlacitka(gameMode);
            }
         } else {
            if (tahMax > 0) {
               for (int i = 1; i <= 18; i++) {
                  deska[i] = tahy[tah - 1][i + 7];
               }
               horniPokladna = tahy[tah - 1][5];
               dolniPokladna = tahy[tah - 1][6];
            }
         }
      }
   }

   // zapis zaznamu .txt 
   class OvlButtonWriteGameCapture implements ActionListener {
      /**
       * Writes the move list as plain text into the working directory. It is named like the HTML
       * diagram but ends in .txt.
       */
      public void actionPerformed(ActionEvent e) {
         String soubor = "" + txtfJmenoJih.getText() + "-" + txtfJmenoSever.getText() + "-";
         soubor = soubor + txtfTurnaj.getText() + ".txt";
         try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor));) {
            vystup.println("" + txtfTurnaj.getText());
            vystup.println("Round: " + txtfKolo.getText() + ",  Table: " + txtfStul.getText());
            vystup.println("LIGHT (1): " + txtfJmenoJih.getText() + ", " + txtfStatJih.getText());
            vystup.println("DARK  (0): " + txtfJmenoSever.getText() + ", " + txtfStatSever.getText());
            vystup.println("Result: " + txtfSkoreJih.getText() + " - " + txtfSkoreSever.getText());
            vystup.println();
            for (int i = 0; i <= 249; i++) {
               // Unlike the HTML savers, a row is listed only when its played-pit column is
               // non-zero, so a row that holds just a position with no pit is left out.
               if (tahy[i][1] != 0) {
                  vystup.println("" + (i + 1) + ". " + tahy[i][7] + " played from " + tahy[i][1] + " .. (" + tahy[i][14] + ")-(" + tahy[i][21] + ")");
               }
            }
         } catch (java.io.IOException ioEx) {
            System.out.println("Chyba na vystupu souboru" + ioEx);
            JOptionPane.showMessageDialog(null, "Chyba na vystupu souboru " + ioEx.getMessage(),
                    "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
         }

         JOptionPane.showMessageDialog(null,
                 "Ulozeno do souboru " + soubor,
                 "Ulozeno",
                 JOptionPane.INFORMATION_MESSAGE);
      }
   }
   // OvlButtonWriteGameCapture ..end

   class OvlButton16 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[16] = deska[16] + 10;
            }
            if (plus1) {
               deska[16] = deska[16] + 1;
            }
            if (minus10) {
               deska[16] = deska[16] - 10;
            }
            if (minus1) {
               deska[16] = deska[16] - 1;
            }
            button16.setText(deska[16] + "");
         } else {
            rozdejDulek(16);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButton17 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[17] = deska[17] + 10;
            }
            if (plus1) {
               deska[17] = deska[17] + 1;
            }
            if (minus10) {
               deska[17] = deska[17] - 10;
            }
            if (minus1) {
               deska[17] = deska[17] - 1;
            }
            button17.setText(deska[17] + "");
         } else {
            rozdejDulek(17);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButtonZpet implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (gameMode) {
            if (tah > 2) {
               tah = tah - 2;
            } else {
               for (int i = 1; i <= 18; i++) {
                  deska[i] = 9;
               }
               tah = 0;
               tahMax = 0;
               horniPokladna = 0;
               dolniPokladna = 0;
               labelPCHral.setText("PC : ");
            }
         } else {
            if (tah > 1) {
               tah = tah - 1;
            }
         }
         if (gameMode) {
            if (tah > 0) {
               for (int i = 1; i <= 18; i++) {
                  deska[i] = tahy[tah][i + 7];
               }
               horniPokladna = tahy[tah][5];
               dolniPokladna = tahy[tah][6];
               labelPCHral.setText("PC : " + tahy[tah][1]);
            }
            nastavTlacitka(gameMode);
         } else {
            if (tah > 0) {
               if (tahy[tah + 1][1] > 0) {
                  for (int i = 1; i <= 18; i++) {
                     deska[i] = tahy[tah][i + 7];
                  }
                  horniPokladna = tahy[tah][5];
                  dolniPokladna = tahy[tah][6];
               }
            }
            hrajeJih = !hrajeJih;
            nastavTlacitka(gameMode);
         }
      }

   }

   class OvlButton18 implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[18] = deska[18] + 10;
            }
            if (plus1) {
               deska[18] = deska[18] + 1;
            }
            if (minus10) {
               deska[18] = deska[18] - 10;
            }
            if (minus1) {
               deska[18] = deska[18] - 1;
            }
            button18.setText(deska[18] + "");
         } else {
            rozdejDulek(18);
            seberm();
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlButtonWriteGameDb implements ActionListener {
      /**
       * Writes the game as one semicolon-separated record with no line end: the header fields
       * first, then one pit(side); entry for each row with a played pit.
       */
      public void actionPerformed(ActionEvent e) {
         String soubor = "" + txtfJmenoJih.getText() + "-" + txtfJmenoSever.getText() + "-";
         soubor = soubor + txtfTurnaj.getText() + ".csv";
         try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor));) {
            vystup.print(
                    "" + txtfTurnaj.getText() + ";"
                    + "LIGHT (1): " + txtfJmenoJih.getText() + ", " + txtfStatJih.getText() + ";"
                    + "DARK (0): " + txtfJmenoSever.getText() + ", " + txtfStatSever.getText() + ";"
                    + "Result: " + txtfSkoreJih.getText() + " - " + txtfSkoreSever.getText() + ";");

            vystup.print(
                    "Round: " + txtfKolo.getText() + ";"
                    + "Table: " + txtfStul.getText() + ";");
            for (int i = 0; i <= 249; i++) {
               if (tahy[i][1] > 0) {
                  // A south move from pit 3 followed by a north move from button 9 gives
                  // 3(1);2(0);, because north pits are recorded as 1..6.
                  vystup.print("" + tahy[i][1] + "(" + tahy[i][7] + ");");
               }
            }
         } catch (java.io.IOException ioEx) {
            System.out.println("Chyba na vystupu souboru" + ioEx);
            JOptionPane.showMessageDialog(null, "Chyba na vystupu souboru " + ioEx.getMessage(),
                    "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
         }

         JOptionPane.showMessageDialog(null,
                 "Ulozeno do souboru " + soubor,
                 "Ulozeno",
                 JOptionPane.INFORMATION_MESSAGE);
      } //OvlButtonWriteGameDb

   }

   class OvlButtonWriteGameHtml implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         // Writes the move list as a two-column HTML table. The file is named from the current
         // time, not from the player fields.
         Calendar datumCas = Calendar.getInstance();
         // Calendar.MONTH counts from 0, hence the +1 on the month part.
         String soubor = "Hra-" + datumCas.get(Calendar.YEAR) + "-";
         // The parts have no zero padding, and two saves within one second get the same name,
         // so the second replaces the first.
         soubor = soubor + (datumCas.get(Calendar.MONTH) + 1) + "-";
         soubor = soubor + datumCas.get(Calendar.DAY_OF_MONTH) + "-";
         soubor = soubor + datumCas.get(Calendar.HOUR_OF_DAY) + "-";
         soubor = soubor + datumCas.get(Calendar.MINUTE) + "-";
         soubor = soubor + datumCas.get(Calendar.SECOND) + ".html";
         try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor));) {
            vystup.println("<html><head></head><body>" + txtfTurnaj.getText() + "<br><br>");
            vystup.println("LIGHT (1): " + txtfJmenoJih.getText() + ", " + txtfStatJih.getText() + "<br>");
            vystup.println("DARK (0): " + txtfJmenoSever.getText() + ", " + txtfStatSever.getText() + "<br>");
            vystup.println("Round: " + txtfKolo.getText() + " - - - Table: " + txtfStul.getText() + "<br><br><table border=1>");
            vystup.println();
            vystup.print("<tr><th>Tah</th><th>Kdo-odkud-pokladnice</th></tr>");
            for (int i = 0; i <= 249; i++) {
               if (tahy[i][1] > 0
                       || tahy[i][14] > 0
                       || tahy[i][21] > 0) {
                  // Each line gives the side, the pit and then both stores as (south)-(north), in
                  // the same layout as the .txt save.
                  vystup.println("<tr><td>" + (i + 1) + ". </td><td>"
                          + tahy[i][7] + " hral z "
                          + tahy[i][1] + " .. (" + tahy[i][14] + ")-(" + tahy[i][21] + ")"
                          + "</td></tr>");
               }
            }
            vystup.println("</table><br><br>");
            vystup.println("</body></html>");
         } catch (java.io.IOException ioEx) {
            System.out.println("Chyba na vystupu souboru" + ioEx);
            JOptionPane.showMessageDialog(null, "Chyba na vystupu souboru " + ioEx.getMessage(),
                    "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
         }
         JOptionPane.showMessageDialog(null,
                 "Ulozeno do souboru " + soubor,
                 "Ulozeno",
                 JOptionPane.INFORMATION_MESSAGE);
      }

   }

   class OvlButtonWritePositionHtml implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         // Saves only the current board from deska, not the record, under a name built from the
         // current time like the other timed saves.
         Calendar datumCas = Calendar.getInstance();
         String soubor = "Pozice-" + datumCas.get(Calendar.YEAR) + "-";
         soubor = soubor + (datumCas.get(Calendar.MONTH) + 1) + "-";
         soubor = soubor + datumCas.get(Calendar.DAY_OF_MONTH) + "-";
         soubor = soubor + datumCas.get(Calendar.HOUR_OF_DAY) + "-";
         soubor = soubor + datumCas.get(Calendar.MINUTE) + "-";
         soubor = soubor + datumCas.get(Calendar.SECOND) + ".html";
         try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor));) {
            // The upper row lists north pits 13 down to 8 with store 14 last, and the lower row
            // south pits 1..6 with store 7 last. Both stores therefore sit in the right-hand
            // column, not on opposite sides as on screen.
            vystup.print("<html><head></head><body>"
                    + "Mangala:" + "<br>"
                    + "<table border=1>");
            // horni rada sever s pokladnou 14, dolni rada jih s pokladnou 7
            vystup.print("<tr>"
                    + "<td>" + deska[13] + "</td>"
                    + "<td>" + deska[12] + "</td>"
                    + "<td>" + deska[11] + "</td>"
                    + "<td>" + deska[10] + "</td>"
                    + "<td>" + deska[9] + "</td>"
                    + "<td>" + deska[8] + "</td>"
                    + "<th>" + deska[14] + "</th>"
                    + "</tr>");
            vystup.print("<tr>"
                    + "<td>" + deska[1] + "</td>"
                    + "<td>" + deska[2] + "</td>"
                    + "<td>" + deska[3] + "</td>"
                    + "<td>" + deska[4] + "</td>"
                    + "<td>" + deska[5] + "</td>"
                    + "<td>" + deska[6] + "</td>"
                    + "<th>" + deska[7] + "</th>"
                    + "</tr>");
            vystup.print("</table>"
                    + "</body></html>");
         } catch (java.io.IOException ioEx) {
            System.out.println("Chyba na vystupu souboru" + ioEx);
            JOptionPane.showMessageDialog(null, "Chyba na vystupu souboru " + ioEx.getMessage(),
                    "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
         }
         JOptionPane.showMessageDialog(null,
                 "Ulozeno do souboru " + soubor,
                 "Ulozeno",
                 JOptionPane.INFORMATION_MESSAGE);
      }

   }

   class OvlButtonWriteGame implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         // Same file-name scheme and Hra- prefix as OvlButtonWriteGameHtml. A save from each
         // button within the same second writes the same file, and the later one wins.
         Calendar datumCas = Calendar.getInstance();
         String soubor = "Hra-" + datumCas.get(Calendar.YEAR) + "-";
         soubor = soubor + (datumCas.get(Calendar.MONTH) + 1) + "-";
         soubor = soubor + datumCas.get(Calendar.DAY_OF_MONTH) + "-";
         soubor = soubor + datumCas.get(Calendar.HOUR_OF_DAY) + "-";
         soubor = soubor + datumCas.get(Calendar.MINUTE) + "-";
         soubor = soubor + datumCas.get(Calendar.SECOND) + ".html";
         try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor));) {
            vystup.println("<html><head></head><body>" + txtfTurnaj.getText() + "<br><br>");
            vystup.println("LIGHT (1): " + txtfJmenoJih.getText() + ", " + txtfStatJih.getText() + "<br>");
            vystup.println("DARK (0): " + txtfJmenoSever.getText() + ", " + txtfStatSever.getText() + "<br>");
            vystup.println("Round: " + txtfKolo.getText() + " - - - Table: " + txtfStul.getText() + "<br><br><table border=1>");
            vystup.println();
            for (int i = 0; i <= 249; i++) {
               if (tahy[i][1] > 0
                       || tahy[i][14] > 0
                       || tahy[i][21] > 0) {
                  // The move label here is the row index itself, starting at 0, whereas the other
                  // savers print the index plus one.
                  vystup.print("<tr><td colspan=7>"
                          + i + " .. " + tahy[i][7] + " hral z "
                          + tahy[i][1]
                          + "</td></tr>");
                  // North's row comes first with north's store at its right end, then south's row
                  // with south's store. Unlike the diagram, neither store spans two rows.
                  vystup.print("<tr>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][20] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][19] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][18] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][17] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][16] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][15] + "&nbsp;&nbsp;</td>"
                          + "<th>&nbsp;&nbsp;" + tahy[i][21] + "&nbsp;&nbsp;</th>"				 
                          + "</tr>");
                  vystup.print("<tr>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][8] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][9] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][10] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][11] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][12] + "&nbsp;&nbsp;</td>"
                          + "<td>&nbsp;&nbsp;" + tahy[i][13] + "&nbsp;&nbsp;</td>"
                          + "<th>&nbsp;&nbsp;" + tahy[i][14] + "&nbsp;&nbsp;</th>"				 
                          + "</tr>");
               }
            }
            vystup.print("</table>"
                    + "</body></html>");
         } catch (java.io.IOException ioEx) {
            System.out.println("Chyba na vystupu souboru" + ioEx);
            JOptionPane.showMessageDialog(null, "Chyba na vystupu souboru " + ioEx.getMessage(),
                    "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
         }

         JOptionPane.showMessageDialog(null,
                 "Ulozeno do souboru " + soubor,
                 "Ulozeno",
                 JOptionPane.INFORMATION_MESSAGE);
      }

   }

   class OvlPlay implements ActionListener {
      /**
       * Switches to game mode against the computer and leaves setting mode. It does not make the
       * computer move by itself; randomPlayer is reached only through the pit handlers after a
       * move.
       */
      public void actionPerformed(ActionEvent e) {
         gameMode = true;
         nastaveni = false;
         buttonPlay.setEnabled(false);
         buttonRePlay.setEnabled(true);
         buttonNastav.setEnabled(true);
         button10plus.setEnabled(false);
         button10minus.setEnabled(false);
         button1plus.setEnabled(false);
         button1minus.setEnabled(false);
         buttonKazanSever.setEnabled(false);
         buttonKazanJih.setEnabled(false);
         nastavTlacitka(gameMode);
      }
   }

   class OvlRePlay implements ActionListener {
      /**
       * Leaves game mode and setting mode, so both sides are played by hand.
       */
      public void actionPerformed(ActionEvent e) {
         gameMode = false;
         // When leaving setting mode, the edited position and the side to move are copied into row
         // tah of the record. Column 1 is not written here, so the .txt and .csv savers list that
         // row only if it already held a pit.
         if (nastaveni) {
            if (hrajeJih) {
               tahy[tah][7] = 1;
            } else {
               tahy[tah][7] = 0;
            }
            for (int i = 1; i <= 14; i++) {
               tahy[tah][i + 7] = deska[i];
            }
         }
         nastaveni = false;
         buttonPlay.setEnabled(true);
         buttonRePlay.setEnabled(false);
         buttonNastav.setEnabled(true);
         button10plus.setEnabled(false);
         button10minus.setEnabled(false);
         button1plus.setEnabled(false);
         button1minus.setEnabled(false);
         buttonKazanSever.setEnabled(false);
         buttonKazanJih.setEnabled(false);
         nastavTlacitka(gameMode);
      }
   }

   class OvlNastav implements ActionListener {
      /**
       * Enters setting mode, so pit and store clicks now edit counts, and enables the four step
       * buttons.
       */
      public void actionPerformed(ActionEvent e) {
         gameMode = false;
         buttonNastav.setEnabled(false);
         buttonPlay.setEnabled(true);
         buttonRePlay.setEnabled(true);
         nastaveni = true;
         button10plus.setEnabled(true);
         button10minus.setEnabled(true);
         button1plus.setEnabled(true);
         button1minus.setEnabled(true);
         // Moves tah on by one, so a position that OvlRePlay later stores goes to a row after the
         // last recorded move. Each press adds one more.
         tah++;
         nastavTlacitka(gameMode);
      }
   }

   class Ovl10plus implements ActionListener {
      /**
       * Selects +10 as the setting step. Its own button is disabled to mark the current choice and
       * the other three are enabled; the 10-, 1+ and 1- handlers mirror this.
       */
      public void actionPerformed(ActionEvent e) {
         // This turns on setting mode even without Nastavit pozici, but the pits keep their
         // enabled state until the next nastavTlacitka call.
         nastaveni = true;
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

   class Ovl10minus implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         nastaveni = true;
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

   class OvlClear implements ActionListener {
      /**
       * Empties the oknoVysledku text area, the same area OvlSaveScreen writes out.
       */
      public void actionPerformed(ActionEvent e) {
         oknoVysledku.setText("");
      }

   }

   class Ovl1plus implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         nastaveni = true;
         plus10 = false;
         plus1 = true;
         minus1 = false;
         minus10 = false;
         button10plus.setEnabled(true);
         button10minus.setEnabled(true);
         button1plus.setEnabled(false);
         button1minus.setEnabled(true);
      }

   }

   class OvlSaveScreen implements ActionListener {
      /**
       * Writes the text of oknoVysledku to an Analyza .txt file named from the current time.
       */
      public void actionPerformed(ActionEvent e) {
         Calendar datumCas = Calendar.getInstance();
         String soubor = "Analyza" + datumCas.get(Calendar.YEAR) + "-";
         soubor = soubor + (datumCas.get(Calendar.MONTH) + 1) + "-";
         soubor = soubor + datumCas.get(Calendar.DAY_OF_MONTH) + "-";
         soubor = soubor + datumCas.get(Calendar.HOUR_OF_DAY) + "-";
         soubor = soubor + datumCas.get(Calendar.MINUTE) + "-";
         soubor = soubor + datumCas.get(Calendar.SECOND) + ".txt";
         try (PrintWriter vystup = new PrintWriter(new FileWriter(soubor));) {
            vystup.println(oknoVysledku.getText());
         } catch (java.io.IOException ioEx) {
            System.out.println("Chyba na vystupu souboru" + ioEx);
            JOptionPane.showMessageDialog(null, "Chyba na vystupu souboru " + ioEx.getMessage(),
                    "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
         }

         JOptionPane.showMessageDialog(null,
                 "Ulozeno do souboru " + soubor,
                 "Ulozeno",
                 JOptionPane.INFORMATION_MESSAGE);
      }
   }

   class Ovl1minus implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         nastaveni = true;
         plus10 = false;
         plus1 = false;
         minus1 = true;
         minus10 = false;
         button10plus.setEnabled(true);
         button10minus.setEnabled(true);
         button1plus.setEnabled(true);
         button1minus.setEnabled(false);
      }

   }

   class OvlNaTahu implements ActionListener {
      /**
       * Hands the turn to the other side without a move and refreshes which row is enabled; the
       * record is not touched.
       */
      public void actionPerformed(ActionEvent e) {
         hrajeJih = !hrajeJih;
         nastavTlacitka(gameMode);
      }

   }

   class OvlKazanSever implements ActionListener {
      /**
       * Edits north's store by the selected step in setting mode. Outside setting mode a click
       * changes nothing.
       */
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[14] = deska[14] + 10;
            }
            if (plus1) {
               deska[14] = deska[14] + 1;
            }
            if (minus10) {
               deska[14] = deska[14] - 10;
            }
            if (minus1) {
               deska[14] = deska[14] - 1;
            }
            // This label has no padding; the next nastavTlacitka call replaces it with the padded
            // form.
            buttonKazanSever.setText("Sever sebral: " + deska[14]);
         }
      }
   }

   class OvlKazanJih implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (plus10) {
               deska[7] = deska[7] + 10;
            }
            if (plus1) {
               deska[7] = deska[7] + 1;
            }
            if (minus10) {
               deska[7] = deska[7] - 10;
            }
            if (minus1) {
               deska[7] = deska[7] - 1;
            }
            buttonKazanJih.setText("Jih sebral: " + deska[7]);
         }
      }
   }

   /**
    * Sows the stones of pit dulekVstup counter-clockwise. The first stone goes back into the
    * emptied start pit and each further stone into the next pit, skipping the opponent's store and
    * wrapping from 14 to 1; a single stone goes instead to the next pit. It writes the played pit
    * into tahy[tah][1] and the last pit into deska[0], and leaves captures, recording and the turn
    * to seberm.
    */
   public void rozdejDulek(int dulekVstup) {
      /* Rozdavame dulek dulekVstup (stiskem tlacitka) */
      /* Pred volanim je treba zkontrolovat, ze dulek neni prazdny */
      int dulek = dulekVstup;
      // North pits 8..13 are recorded as 1..6 (8 as 1, 13 as 6), matching the labels above the
      // north row. Column 7, which seberm writes later, tells which side the number belongs to.
      tahy[tah][1] = dulekVstup; // zapis hraneho dulku
      if (tahy[tah][1] > 7) {
         // dulky severu se zaznamenavaji jako 1-6
         tahy[tah][1] = tahy[tah][1] - 7;
      }
      int vRuce = deska[dulek];					// pocet kulicek v ruce
      // jedina kulicka v ruce nejde zpet do vychoziho dulku
      boolean ruka1 = false;
      if (vRuce == 1) {
         ruka1 = true;
      }
      deska[dulek] = 0;							// vyprazdnime si dulek
      // Example: south pit 3 with 4 stones. The loop drops one back into 3 and then one each into
      // 4 and 5, and stops with dulek at 6 and one stone left. The last-stone step puts that stone
      // in 6, so pits 3..6 each gain one and deska[0] becomes 6.
      for (; vRuce > 1; vRuce--) {							// posledni kulicku resime zvlast
         deska[dulek]++;							// hodime kulicku do dulku
         // posuneme se o jeden dulek dal
         dulek++;
         // The skip is tested before the wrap. South stepping onto 14 goes to 15, which the wrap
         // below turns into 1, so south never sows into north's store; north steps from 7 straight
         // to 8.
         if ((dulek == 14 & hrajeJih) | (dulek == 7 & !hrajeJih)) {
            // pokladnu soupere preskocime
            dulek++;
         }
         // With 13 or more stones the sowing comes round to the start pit again and drops stones
         // into it like any other pit. For example, south pit 1 with 14 stones fills 1..13 and
         // puts the last stone back in 1.
         if (dulek > 14) {
            // konec pole, pokracujeme dulkem 1
            dulek = 1;
         }
      }
      // posledni kulicka v ruce
      if (vRuce == 1) {
         // The loop has already moved dulek past the opponent's store, so the last stone lands
         // in dulek as it stands. South pit 6 with 8 stones fills 6 to 12 and ends in 13. For a
         // single stone dulek is still the start pit, 1..6 for south and 8..13 for north.
         // jedina kulicka jde az do dalsiho dulku
         if (ruka1) {
            dulek++;
         }
         // The same wrap as in the loop, for the last stone.
         if (dulek > 14) {
            // konec pole, pokracujeme dulkem 1
            dulek = 1;
         }
         // zbyvajici kulicku dame do dulku
            deska[dulek] = deska[dulek] + 1;
	         vRuce--;
         }
      // With zero stones neither the loop nor the last-stone step runs, so the pit stays empty and
      // deska[0] is the start pit itself. nastavTlacitka disables empty pits, so play clicks do
      // not reach this case.
      deska[0] = dulek; // Zpatecni prenos cisla posledniho dulku na souradnici 0
   }

   /**
    * Applies the capture rules to the last stone sown by rozdejDulek, sweeps a row's remaining
    * stones when the other row is empty, records the board into row tah, advances tah and calls
    * moremoves. It must run right after rozdejDulek, because it reads deska[0] and records against
    * the current tah and hrajeJih.
    */
   public void seberm()
{
  // zda je mozno sebrat kameny
   int posledni = deska[0];
   // Even capture: if south's last stone lands in a north pit and leaves an even count there, that
   // pit goes into store 7. For example, pit 9 held 3 and the stone makes 4, so deska[7] gains 4
   // and pit 9 is emptied; with 5 in the pit nothing is taken.
   if ( hrajeJih&(posledni>7)&(posledni <14)&(deska[posledni]%2 != 1))
   {
      deska[7]=deska[7]+deska[posledni];
	   // obsah dulku jde do pokladny
      deska[posledni]=0;
   }
   // North's mirror: its last stone in a south pit 1..6 that leaves an even count takes that pit
   // into store 14.
   if ( !hrajeJih&(posledni<7)&(posledni >0)&(deska[posledni]%2 != 1))
   {
      deska[14]=deska[14]+deska[posledni];
	   // obsah dulku jde do pokladny
      deska[posledni]=0;
   }
     //jih
   if ( hrajeJih&(posledni<7)&(posledni >0)&(deska[posledni]==1)&(deska[14-posledni]>0))
   {
      // Empty-pit capture: if south's last stone lands in its own pit, which now holds exactly
      // one, and the opposite pit 14 - posledni is not empty, south takes both. For example, the
      // last stone lands in empty pit 2 while pit 12 holds 5, so deska[7] gains 6. If the opposite
      // pit is empty, the single stone stays.
      deska[7]=deska[7]+deska[14-posledni]+deska[posledni];
      deska[14-posledni]=0;
      deska[posledni]=0;
   }
     //sever
   if ( !hrajeJih&(posledni>7)&(posledni <14)&(deska[posledni]==1)&(deska[14-posledni]>0))
   {
      // North's mirror: pits 8..13 face pits 6..1, so a last stone alone in pit 9 takes pit 5 as
      // well.
      deska[14]=deska[14]+deska[14-posledni]+deska[posledni];
      deska[14-posledni]=0;
      deska[posledni]=0;
   }
   // je-li jedna strana prazdna, hrac teto strany bere zbyle kameny soupere
   if (deska[1]==0&deska[2]==0&deska[3]==0&deska[4]==0&deska[5]==0&deska[6]==0)
   {
      // If south's row is empty after a move, south's store takes every stone left in north's row,
      // whoever moved. The next test then finds north's row empty too and adds south's empty row,
      // which changes nothing. After either sweep both rows are zero, and nastavTlacitka leaves no
      // pit enabled outside setting mode.
      deska[7] = deska[7]+deska[8]+deska[9]+deska[10]+deska[11]+deska[12]+deska[13];
      deska[8]=0;
      deska[9]=0;
      deska[10]=0;
      deska[11]=0;
      deska[12]=0;
      deska[13]=0;
   }
   if (deska[8]==0&deska[9]==0&deska[10]==0&deska[11]==0&deska[12]==0&deska[13]==0)
   {
      // If north's row is empty, north's store takes all of south's row.
      deska[14] = deska[14]+deska[1]+deska[2]+deska[3]+deska[4]+deska[5]+deska[6];
      deska[1]=0;
      deska[2]=0;
      deska[3]=0;
      deska[4]=0;
      deska[5]=0;
      deska[6]=0;
   }
   // zaznam tahu
   // zápis stavu desky
      if (hrajeJih)
      {
         // hrajeJih still names the side that just moved, because moremoves runs only after this
         // record.
         tahy[tah][7] = 1;
      } 
      else 
      {
         tahy[tah][7] = 0;
      }
      for (int i = 1; i <= 14; i++) 
      {
         // Columns 8..21 get deska[1..14], so the store counts land in columns 14 and 21.
         tahy[tah][i + 7] = deska[i];
      }
   // The next move goes to the next row.
   tah++;			// další tah
   // moremoves comes last and reads deska[0], which nothing in seberm changes.
   moremoves();
   }

   /**
    * Chooses the next side from the pit where the last stone landed, which rozdejDulek left in
    * deska[0].
    */
   public void moremoves()  {
      /* Zjistime, jestli hrajeme znova */
      int posledni = deska[0]; // zjistime posledni dulek
      // rozdejDulek sets deska[0] to a value from 1..14, so only 7 and 14 pass this test. For a
      // pit of the side on turn, sowing skips the opponent's store, so ending in a store means
      // ending in the mover's own store, and the mover plays again. For example, south pit 4 with
      // 4 stones ends in 7 and south moves again; ending in pit 8 passes the turn to north.
      if (posledni % 7 == 0) 
      {
	  // skoncili jsme v pokladne, hraje stejny hrac
         hrajeJih = hrajeJih;
      }	 
      else 
      {
	  // jinak se hraci stridaji
         hrajeJih = !hrajeJih;
      }	 
   }
   /**
    * Repaints the board from deska and sets which buttons can be pressed. The result comes from
    * the fields hrajeJih and nastaveni, applied in a fixed order: first the side on turn, then
    * empty pits switched off, then setting mode switching everything editable back on.
    */
   public void nastavTlacitka(boolean gameMode) {
      /* Nastaveni zobrazenych parametru */
      if (hrajeJih) {
         // Exactly one of these two blocks runs. It turns the mover's six pits on and the other
         // six off, and switches the step buttons off.
         button1.setEnabled(true);
         button2.setEnabled(true);
         button3.setEnabled(true);
         button4.setEnabled(true);
         button5.setEnabled(true);
         button6.setEnabled(true);
         button8.setEnabled(false);
         button9.setEnabled(false);
         button10.setEnabled(false);
         button11.setEnabled(false);
         button12.setEnabled(false);
         button13.setEnabled(false);
         button10plus.setEnabled(false);
         button10minus.setEnabled(false);
         button1plus.setEnabled(false);
         button1minus.setEnabled(false);
      }
      if (!hrajeJih) {
         button1.setEnabled(false);
         button2.setEnabled(false);
         button3.setEnabled(false);
         button4.setEnabled(false);
         button5.setEnabled(false);
         button6.setEnabled(false);
         button8.setEnabled(true);
         button9.setEnabled(true);
         button10.setEnabled(true);
         button11.setEnabled(true);
         button12.setEnabled(true);
         button13.setEnabled(true);
         button10plus.setEnabled(false);
         button10minus.setEnabled(false);
         button1plus.setEnabled(false);
         button1minus.setEnabled(false);
      }
	// Do tlačítek se zapíšou kameny
      button1.setText(deska[1] + "");
      button2.setText(deska[2] + "");
      button3.setText(deska[3] + "");
      button4.setText(deska[4] + "");
      button5.setText(deska[5] + "");
      button6.setText(deska[6] + "");
      button8.setText(deska[8] + "");
      button9.setText(deska[9] + "");
      button10.setText(deska[10] + "");
      button11.setText(deska[11] + "");
      button12.setText(deska[12] + "");
      button13.setText(deska[13] + "");
      // Empty pits are disabled after the turn blocks, so an empty pit on the mover's side stays
      // off. This keeps play clicks away from rozdejDulek's zero-stone case.
      if (deska[1] == 0) {
         button1.setEnabled(false);
      }
      if (deska[2] == 0) {
         button2.setEnabled(false);
      }
      if (deska[3] == 0) {
         button3.setEnabled(false);
      }
      if (deska[4] == 0) {
         button4.setEnabled(false);
      }
      if (deska[5] == 0) {
         button5.setEnabled(false);
      }
      if (deska[6] == 0) {
         button6.setEnabled(false);
      }
      if (deska[8] == 0) {
         button8.setEnabled(false);
      }
      if (deska[9] == 0) {
         button9.setEnabled(false);
      }
      if (deska[10] == 0) {
         button10.setEnabled(false);
      }
      if (deska[11] == 0) {
         button11.setEnabled(false);
      }
      if (deska[12] == 0) {
         button12.setEnabled(false);
      }
      if (deska[13] == 0) {
         button13.setEnabled(false);
      }
      buttonKazanSever.setText("   Sever sebral: " + deska[14] + "   ");
      buttonKazanJih.setText("   Jih sebral: " + deska[7] + "   ");
      labelTah.setText("Tah: " + tah);
      // Setting mode overrides the blocks above: all twelve pits, both stores and all four step
      // buttons are enabled, including empty pits and the step that is currently chosen.
      if (nastaveni) {
         button1.setEnabled(true);
         button2.setEnabled(true);
         button3.setEnabled(true);
         button4.setEnabled(true);
         button5.setEnabled(true);
         button6.setEnabled(true);
         button8.setEnabled(true);
         button9.setEnabled(true);
         button10.setEnabled(true);
         button11.setEnabled(true);
         button12.setEnabled(true);
         button13.setEnabled(true);
         buttonKazanSever.setEnabled(true);
         buttonKazanJih.setEnabled(true);
         button10plus.setEnabled(true);
         button10minus.setEnabled(true);
         button1plus.setEnabled(true);
         button1minus.setEnabled(true);
      }
      if (hrajeJih) {
         labelNaTahu.setText("Hraje: Jih");
      } 
      else 
      {
         labelNaTahu.setText("Hraje: Sever");
      }
   }

   class OvlTuzSever implements ActionListener {
      /**
       * In setting mode each press moves horniTuzdek through 10..18: 0 becomes 10, then it rises
       * by one, and 19 goes back to 10. The button text is reset to its fixed label, without the
       * value.
       */
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (horniTuzdek > 0) {
               horniTuzdek++;
            } else {
               horniTuzdek = 10;
            }
            if (horniTuzdek > 18) {
               horniTuzdek = 10;
            }
            buttonTuzSever.setText(" Tuz-S: ");
            nastavTlacitka(gameMode);
         }
      }
   }

   class OvlTuzJih implements ActionListener {
      /**
       * In setting mode dolniTuzdek cycles through 1..9: 0 becomes 10 and at once 1, then it rises
       * to 9, and 10 wraps back to 1. The button text stays its fixed label.
       */
      public void actionPerformed(ActionEvent e) {
         if (nastaveni) {
            if (dolniTuzdek > 0) {
               dolniTuzdek++;
            } else {
               dolniTuzdek = 10;
            }
            if (dolniTuzdek > 9) {
               dolniTuzdek = 1;
            }
            buttonTuzJih.setText(" Tuz-J: ");
            nastavTlacitka(gameMode);
         }
      }
   }

   /**
    * In game mode the computer plays one north move straight after the human's move, as long as
    * the turn has passed to north and one of its pits 8..13 holds stones; at the end of the game,
    * or when moremoves has just given south another turn, it does nothing. It does not move again
    * when its own move ends in its store.
    */
   public void randomPlayer(boolean gameMode) {
      /* Nahodna volba dulku pocitacovym protihracem */
      if (gameMode & !hrajeJih & (deska[8] + deska[9] + deska[10] + deska[11] + deska[12] + deska[13] > 0)) {
         int dulekPC = 0;
         hrajeJih = false;
         // nahodne 7-13, pokladna 7 a prazdne dulky se losuji znovu
         dulekPC = 7 + (int) (Math.random() * 7); // pocit. algoritmus
         // 7 + (int) (Math.random() * 7) gives 7..13. Because 7 is the south store and empty pits
         // are drawn again, the pick is uniform among the non-empty pits 8..13. The test above
         // makes sure that one of them holds stones, so the loop ends.
         while (deska[dulekPC] == 0 | dulekPC == 7 | dulekPC == 14) {
            dulekPC = 7 + (int) (Math.random() * 7); // pocit. algoritmus
         }
         // The computer's move goes through the same rozdejDulek and seberm path as a human move,
         // so it is recorded in tahy and moremoves sets the next side. The calling handler's
         // nastavTlacitka then shows the result.
         rozdejDulek(dulekPC);
         seberm();
         // dulekPC - 7 turns 8..13 into 1..6, the numbering on the labels above the north row.
         labelPCHral.setText("PC: " + (dulekPC - 7) + "  ");
      }

   }
}
