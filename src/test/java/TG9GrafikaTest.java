import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.Arrays;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The nine-pit window, started by main and pressed through the listeners makeLayout joins.
 */
class TG9GrafikaTest {

   /**
    * One window is shared by every test, because main runs only once; any state a test leaves
    * behind carries into the next test until novaHra resets it.
    */
   static TG9Grafika t;
   static int[] startDeska;
   static String startText;

   @BeforeAll
   static void start() {
      TG9Grafika.main(new String[0]);
      t = TG9Grafika.getInstance();
      // Cloned so that moves made later on t.deska cannot change the snapshot.
      startDeska = t.deska.clone();
      // Concatenates the texts of pits 1, 10 and 18 and South's kitchen, so the opening display is
      // checked with one string compare.
      startText = t.button1.getText() + t.button10.getText() + t.button18.getText() + t.buttonKazanJih.getText();
   }

   /** Two players, South to move, 9 stones a pit. */
   @BeforeEach
   void novaHra() throws Exception {
      // RePlay is pressed only while it is enabled, before the board is refilled.
      if (t.buttonRePlay.isEnabled()) {
         Klikac.klik(t.buttonRePlay);
      }
      Klikac.klik(t.buttonReset9);
      // After the refill either side may be to move, so the turn is switched to South when needed;
      // severJihHandsOverTheTurn shows that this button flips the turn.
      if (!t.hrajeJih) {
         Klikac.klik(t.buttonNaTahu);
      }
   }

   /** Side to move and pits 1..18 set straight into the fields, kitchens empty, then shown. */
   void pozice(boolean jih, int... deska) {
      // The fields are written directly, with no move made. Kitchens and tuzdeks are left as they
      // are, so tests that need a tuzdek set it themselves. Slot 0 of deska is skipped, so pit i
      // sits at deska[i].
      t.hrajeJih = jih;
      System.arraycopy(deska, 0, t.deska, 1, 18);
      t.nastavTlacitka(t.gameMode);
   }

   /**
    * Index 0 is null so that pit number i maps straight to element i; the array is rebuilt on each
    * call from the current fields.
    */
   JButton dulek(int i) {
      return new JButton[] {null, t.button1, t.button2, t.button3, t.button4, t.button5, t.button6,
         t.button7, t.button8, t.button9, t.button10, t.button11, t.button12, t.button13,
         t.button14, t.button15, t.button16, t.button17, t.button18}[i];
   }

   /**
    * Pits 1..18 only. The end index is exclusive, so slot 0 and anything from 19 up are left out.
    */
   int[] deska() {
      return Arrays.copyOfRange(t.deska, 1, 19);
   }

   /**
    * Columns 8..25 of a record row hold the board for pits 1..18, as
    * moveIsSownRecordedAndPassesTheTurn shows by comparing it with deska().
    */
   int[] radek(int tah) {
      return Arrays.copyOfRange(t.tahy[tah], 8, 26);
   }

   @Test
   void windowOpensWithNineStonesInEveryPit() {
      assertTrue(t.f.isShowing());
      int[] devet = new int[18];
      Arrays.fill(devet, 9);
      assertArrayEquals(devet, Arrays.copyOfRange(startDeska, 1, 19));
      // Three "9" pit texts followed by South's kitchen text.
      assertEquals("999   Jih sebral: 0   ", startText);
      // With South to move, only South's pits 1..9 are enabled. The kitchen and tuzdek buttons
      // stay disabled until Nastav turns on editing.
      assertTrue(t.button9.isEnabled());
      assertFalse(t.button10.isEnabled());
      assertFalse(t.buttonKazanJih.isEnabled() || t.buttonTuzJih.isEnabled());
   }

   @Test
   void moveIsSownRecordedAndPassesTheTurn() throws Exception {
      Klikac.klik(t.button1);
      // Pit 1 holds 9 stones. The first goes back into pit 1, leaving 1, and the other 8 go into
      // pits 2..9, giving 10 each. The last stone lands in South's own pit 9, so nothing is taken.
      assertArrayEquals(new int[] {1, 10, 10, 10, 10, 10, 10, 10, 10, 9, 9, 9, 9, 9, 9, 9, 9, 9}, deska());
      assertEquals(1, t.tah);
      assertEquals(1, t.tahMax);
      // Column 1 is the pit played, counted 1..9 within its side. Column 2 is the pit where the
      // last stone landed, also counted within its side (9 here). Column 7 is 1 for a South move.
      assertEquals(1, t.tahy[1][1]);
      assertEquals(9, t.tahy[1][2]);
      assertEquals(1, t.tahy[1][7]);
      assertArrayEquals(deska(), radek(1));
      assertEquals("Hraje: Sever", t.labelNaTahu.getText());
      assertFalse(t.button2.isEnabled());
      assertTrue(t.button10.isEnabled());
   }

   @Test
   void opponentPitLeftEvenGoesToTheKitchen() throws Exception {
      // South 2 ends in North's 10, which then holds 10
      Klikac.klik(t.button2);
      // Pit 2's 9 stones go to 2..9 and then one to 10, which goes from 9 to 10. That even count
      // is taken, so row 1 records 10 in column 6, South's kitchen, and 1 in column 2, since 10 is
      // North's first pit.
      assertEquals(0, t.deska[10]);
      assertEquals(10, t.dolniPokladna);
      assertEquals(10, t.tahy[1][6]);
      assertEquals("   Jih sebral: 10   ", t.buttonKazanJih.getText());
      assertEquals(2, t.tahy[1][1]);
      assertEquals(1, t.tahy[1][2]);
      // North 18 wraps to 1..8 and leaves 8 odd: nothing taken
      Klikac.klik(t.button18);
      // Pit 18 is recorded as 9, North's ninth pit. Its stones go one back into 18 and then into
      // 1..8, so pit 8 goes from 10 to 11.
      assertEquals(11, t.deska[8]);
      assertEquals(0, t.horniPokladna);
      assertEquals(9, t.tahy[2][1]);
      assertEquals(8, t.tahy[2][2]);
   }

   @Test
   void tuzdekIsMadeAndThenFed() throws Exception {
      // South's 9 holds 2 stones: one goes back into 9 and one into 10, making 3. That turns pit
      // 10 into South's tuzdek, horniTuzdek. Its 3 stones go to South's kitchen and 10 is recorded
      // in column 3. The button shows 1, pit 10's number within North's row.
      pozice(true, 0, 0, 0, 0, 0, 0, 0, 3, 2, 2, 0, 0, 0, 0, 1, 1, 0, 0);
      Klikac.klik(t.button9);
      assertEquals(10, t.horniTuzdek);
      assertEquals(0, t.deska[10]);
      assertEquals(3, t.dolniPokladna);
      assertEquals(10, t.tahy[1][3]);
      assertEquals(" Tuz-S: 1", t.buttonTuzSever.getText());
      // a single stone goes into the next pit
      Klikac.klik(t.button15);
      assertEquals(2, t.deska[16]);
      // South 8 sows 8, 9, 10: the stone in the tuzdek goes to South's kitchen
      Klikac.klik(t.button8);
      assertEquals(0, t.deska[10]);
      assertEquals(4, t.dolniPokladna);
      assertEquals(10, t.tahy[3][3]);
   }

   @Test
   void tuzdekIsRefused() throws Exception {
      // South has one already (12)
      pozice(true, 0, 0, 0, 0, 0, 0, 0, 0, 2, 2, 0, 0, 0, 0, 1, 0, 0, 0);
      t.horniTuzdek = 12;
      // Pit 10 reaches 3 but stays on the board, because South already holds 12.
      Klikac.klik(t.button9);
      assertEquals(12, t.horniTuzdek);
      assertEquals(3, t.deska[10]);
      // North's ninth pit, 18
      t.horniTuzdek = 0;
      // Pit 9's 10 stones go to 9 and then 10..18, so 18 goes from 2 to 3 and still no tuzdek is
      // made.
      pozice(true, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 2);
      Klikac.klik(t.button9);
      assertEquals(0, t.horniTuzdek);
      assertEquals(3, t.deska[18]);
      // 11 bears number 2, like North's tuzdek at 2
      t.dolniTuzdek = 2;
      // Pit 9's 3 stones go to 9, 10 and 11, so 11 goes from 2 to 3. It is refused because 11 is
      // North's second pit and North's tuzdek is South's pit 2.
      pozice(true, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 2, 0, 0, 0, 0, 0, 0, 0);
      Klikac.klik(t.button9);
      assertEquals(0, t.horniTuzdek);
      assertEquals(3, t.deska[11]);
      // North cannot take South's ninth pit, 9, either
      t.dolniTuzdek = 0;
      // North's 18 sows 10 stones: 18 and then 1..9, so 9 goes from 2 to 3.
      pozice(false, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 10);
      Klikac.klik(t.button18);
      assertEquals(0, t.dolniTuzdek);
      assertEquals(3, t.deska[9]);
   }

   @Test
   void gameEndsWhenTheSideToMoveHasNoStone() throws Exception {
      // South's single stone makes North's last pit even; South keeps its own 5
      pozice(true, 5, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0);
      // Pit 10 goes from 1 to 2 and is taken, 2 stones. North then has nothing to move, so South
      // also gets its own 5: 2 + 5 = 7, which is also the value recorded in the row.
      Klikac.klik(t.button9);
      assertArrayEquals(new int[18], deska());
      assertEquals(7, t.dolniPokladna);
      assertEquals(7, t.tahy[1][6]);
      // and the mirror: North empties South's row and keeps its own 4
      pozice(false, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 1);
      // Pit 1 goes from 1 to 2 and is taken, 2 stones. North adds its own 4 from pit 12, giving 6.
      // After the end every pit button is disabled.
      Klikac.klik(t.button18);
      assertArrayEquals(new int[18], deska());
      assertEquals(6, t.horniPokladna);
      for (int i = 1; i <= 18; i++) {
         assertFalse(dulek(i).isEnabled());
      }
   }

   @Test
   void computerAnswersEachSouthMoveInTheNextRow() throws Exception {
      // After Play, each South move is followed by a reply in the next row, and column 7 holds 0
      // for that North row.
      Klikac.klik(t.buttonPlay);
      Klikac.klik(t.button1);
      assertEquals(2, t.tah);
      assertEquals(0, t.tahy[2][7]);
      assertEquals("PC: " + t.tahy[2][1] + "  ", t.labelPCHral.getText());
      assertTrue(t.hrajeJih);
      // when South's move ends the game the computer has nothing to play
      pozice(true, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0);
      assertTimeoutPreemptively(Duration.ofSeconds(10), () -> t.button9.doClick(0));
      assertEquals(3, t.tah);
      assertEquals(2, t.dolniPokladna);
   }

   @Test
   void zpetAndVpredStepThroughTheRecord() throws Exception {
      Klikac.klik(t.buttonPlay);
      Klikac.klik(t.button1);
      // Pits are tried from 9 down until one is accepted. A refused pit leaves tah at 2, and an
      // accepted one is followed by the reply, which makes tah 4.
      for (int i = 9; i >= 1 && t.tah == 2; i--) {
         Klikac.klik(dulek(i));
      }
      assertEquals(4, t.tah);
      // In play against the computer, Zpet goes back over the reply as well, landing on row 2's
      // board and kitchen.
      Klikac.klik(t.buttonZpet);
      assertEquals(2, t.tah);
      assertArrayEquals(radek(2), deska());
      assertEquals(t.tahy[2][6], t.dolniPokladna);
      Klikac.klik(t.buttonVpred);
      assertEquals(4, t.tah);
      assertArrayEquals(radek(4), deska());
      // replay steps one row at a time and hands over the turn
      Klikac.klik(t.buttonRePlay);
      // In replay mode Zpet goes back one row only. Row 3 is South's move, so after it North is to
      // move.
      Klikac.klik(t.buttonZpet);
      assertEquals(3, t.tah);
      assertArrayEquals(radek(3), deska());
      assertFalse(t.hrajeJih);
      Klikac.klik(t.buttonVpred);
      assertEquals(4, t.tah);
      assertArrayEquals(radek(4), deska());
      assertTrue(t.hrajeJih);
      // at the last row Vpred leaves the position as it is
      Klikac.klik(t.buttonVpred);
      assertEquals(4, t.tah);
      assertArrayEquals(radek(4), deska());
      // Column 5 holds North's kitchen.
      assertEquals(t.tahy[4][5], t.horniPokladna);
   }

   @Test
   void setUpPositionIsRecordedByReplay() throws Exception {
      // Nastav enables editing of the kitchens, tuzdeks and North's pits too.
      Klikac.klik(t.buttonNastav);
      assertTrue(t.buttonKazanSever.isEnabled() && t.buttonTuzJih.isEnabled() && t.button18.isEnabled());
      // An amount is chosen first and then applied to the next button pressed: pit 1 becomes 9 +
      // 10 = 19, pit 18 becomes 9 − 10 = −1, North's kitchen becomes 1 and South's kitchen becomes
      // −1.
      Klikac.klik(t.button10plus);
      Klikac.klik(t.button1);
      Klikac.klik(t.button10minus);
      Klikac.klik(t.button18);
      Klikac.klik(t.button1plus);
      Klikac.klik(t.buttonKazanSever);
      Klikac.klik(t.button1minus);
      Klikac.klik(t.buttonKazanJih);
      Klikac.klik(t.buttonTuzSever);
      Klikac.klik(t.buttonTuzSever);
      Klikac.klik(t.buttonTuzJih);
      assertEquals("19", t.button1.getText());
      assertEquals(" Tuz-S: 2", t.buttonTuzSever.getText());
      assertEquals(" Tuz-J: 1", t.buttonTuzJih.getText());
      assertEquals("   Jih sebral: -1   ", t.buttonKazanJih.getText());
      Klikac.klik(t.buttonRePlay);
      assertEquals(1, t.tah);
      // Row 1 records South's tuzdek as 11 (North's second pit, shown as 2), North's tuzdek at
      // South's pit 1, kitchens 1 and −1, and 1 for South to move.
      assertArrayEquals(new int[] {11, 1, 1, -1, 1}, Arrays.copyOfRange(t.tahy[1], 3, 8));
      assertArrayEquals(new int[] {19, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, -1}, radek(1));
      assertFalse(t.buttonTuzSever.isEnabled() || t.buttonKazanJih.isEnabled());
   }

   @Test
   void severJihHandsOverTheTurn() throws Exception {
      Klikac.klik(t.buttonNaTahu);
      assertEquals("Hraje: Sever", t.labelNaTahu.getText());
      assertTrue(t.button10.isEnabled());
      assertFalse(t.button1.isEnabled());
   }

   @Test
   void resetsRestartTheBoard() throws Exception {
      Klikac.klik(t.button2);
      // Reset0 empties the pits and kitchens and also clears the move counters and the first
      // record row.
      Klikac.klik(t.buttonReset0);
      assertArrayEquals(new int[18], deska());
      assertEquals(0, t.dolniPokladna + t.tah + t.tahMax + t.tahy[1][1]);
      assertEquals("0", t.button5.getText());
      Klikac.klik(t.buttonReset9);
      assertEquals(9, t.deska[14]);
      assertEquals("9", t.button14.getText());
   }

   @Test
   void resultToggles() throws Exception {
      // Result toggle state survives novaHra, so the starting flag is read first.
      boolean byl = t.bvitez;
      Klikac.klik(t.buttonVitez);
      assertEquals(byl ? "0:1" : "1:0", t.vitez.getText());
      Klikac.klik(t.buttonVitez);
      assertEquals(byl ? "1:0" : "0:1", t.vitez.getText());
   }

   @Test
   void rulesAreShown() throws Exception {
      String zprava = Klikac.klikSeZpravou(t.buttonRules);
      assertTrue(zprava.startsWith("Pravidla: Kazde tlacitko"), zprava);
      assertTrue(zprava.contains("Tuzdek"), zprava);
   }

   @Test
   void eachSaveWritesItsFile() throws Exception {
      // Names and a result are set so that each save can be checked for whether it writes them.
      t.jmenoJih.setText("Novak");
      t.jmenoSever.setText("Kowalski");
      Klikac.klik(t.buttonVitez);
      String vysledek = t.vitez.getText();
      Klikac.klik(t.button1);
      Klikac.klik(t.button18);
      // neither move took stones: 19 ends in South's own pit 9, 98 makes South's pit 8 odd (11)
      // (without the word hráč, whose letters depend on the default charset)
      String jih = "(Jih) sebral: 0, ", sever = "(Sever) sebral: 0";
      // each save: whether it prints the names and result, then what else it writes
      Object[][] ulozeni = {
         {t.buttonWriteGame, true, "01. 19   98", jih, sever},
         {t.buttonWriteGameCapture, true, "01. 19 (0)   98 (0)"},
         {t.buttonWriteGameDb, true, "Novak;Kowalski;" + vysledek + ";;19;98;"},
         {t.buttonWriteGameHtml, false, "<td>1</td><td>19</td><td>98</td>", jih, sever},
         {t.buttonWriteGameDiagram, true, "<td colspan=10>2. 98</td>"}};
      for (Object[] ulozit : ulozeni) {
         String text = Klikac.ulozeno((JButton) ulozit[0]);
         for (int i = 2; i < ulozit.length; i++) {
            assertTrue(text.contains((String) ulozit[i]), text);
         }
         assertEquals(ulozit[1], text.contains("Novak") && text.contains("Kowalski") && text.contains(vysledek), text);
      }
      String pozice = Klikac.ulozeno(t.buttonWritePositionHtml);
      Klikac.nazevSDatem("Pozice-");
      assertTrue(pozice.contains("<tr><td>1</td><td>9</td>"), pozice);
      assertTrue(pozice.contains("<tr><td>2</td><td>11</td>"), pozice);
      // North's total in brackets is the one after its reply: 21 takes the 2 in South's 1
      Klikac.klik(t.buttonReset9);
      Klikac.klik(t.button1);
      Klikac.klik(t.button11);
      String kazany = Klikac.ulozeno(t.buttonWriteGameCapture);
      assertTrue(kazany.contains("01. 19 (0)   21 (2)"), kazany);
      // a save whose file cannot be written says so, not that it saved
      Object[][] nezapsano = {{t.buttonWriteGame, "Hra-", ".txt"}, {t.buttonWriteGameCapture, "Hra-", ".txt"},
         {t.buttonWriteGameDb, "Hra-", ".csv"}, {t.buttonWriteGameHtml, "Hra-", ".html"},
         {t.buttonWriteGameDiagram, "Hra-", ".html"}, {t.buttonWritePositionHtml, "Pozice-", ".html"},
         {t.buttonSaveScreen, "Analyza", ".txt"}};
      for (Object[] ulozit : nezapsano) {
         Klikac.nezapsano((JButton) ulozit[0], (String) ulozit[1], (String) ulozit[2]);
      }
   }

   @Test
   void analysisIsWrittenClearedAndSaved() throws Exception {
      // A deep copy of the record, row by row, so it can be checked afterwards that the analysis
      // left it untouched.
      int[][] tahy = Arrays.stream(t.tahy).map(int[]::clone).toArray(int[][]::new);
      Klikac.klik(t.buttonAnalyza);
      String text = t.oknoVysledku.getText();
      assertEquals(9, text.split("\n").length, text);
      // South 2 takes 10 from North's 1; North's best reply, 2 to South's 1, takes 10 back
      assertTrue(text.contains("Jih 21: +10, odpoved 21: +10\n"), text);
      assertTrue(Arrays.deepEquals(tahy, t.tahy));
      // The analysis leaves the board, counters, tuzdek, side to move and button texts as they
      // were in the opening position.
      assertArrayEquals(new int[] {9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9}, deska());
      assertEquals(0, t.tah + t.tahMax + t.dolniPokladna + t.horniTuzdek);
      assertTrue(t.hrajeJih);
      assertEquals("9", t.button10.getText());
      // The saved screen begins with the analysis text.
      assertTrue(Klikac.ulozeno(t.buttonSaveScreen).startsWith(text));
      Klikac.klik(t.buttonClear);
      assertEquals("", t.oknoVysledku.getText());
   }
}
