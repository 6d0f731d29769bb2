import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Mangala window, started by main and pressed through the listeners makeLayout joins.
 */
class MGrafikaTest {

   static MGrafika m;
   static int[] startDeska;

   @BeforeAll
   static void start() {
      MGrafika.main(new String[0]);
      m = MGrafika.getInstance();
      startDeska = Arrays.copyOfRange(m.deska, 1, 15);
   }

   /** Two players, South to move, 4 stones a pit. */
   @BeforeEach
   void novaHra() throws Exception {
      if (m.buttonRePlay.isEnabled()) {
         Klikac.klik(m.buttonRePlay);
      }
      Klikac.klik(m.buttonReset4);
      if (!m.hrajeJih) {
         Klikac.klik(m.buttonNaTahu);
      }
   }

   /** Side to move and board 1..14 set straight into the fields, then shown. */
   void pozice(boolean jih, int... deska) {
      m.hrajeJih = jih;
      System.arraycopy(deska, 0, m.deska, 1, 14);
      m.nastavTlacitka(m.gameMode);
   }

   int[] deska() {
      return Arrays.copyOfRange(m.deska, 1, 15);
   }

   @Test
   void windowOpensWithFourStonesAndSouthToMove() {
      assertTrue(m.f.isShowing());
      assertEquals("Turecká Mangala", m.f.getTitle());
      assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 0, 4, 4, 4, 4, 4, 4, 0}, startDeska);
      assertEquals("4", m.button8.getText());
      assertEquals("Hraje: Jih", m.labelNaTahu.getText());
      assertTrue(m.button1.isEnabled());
      assertFalse(m.button8.isEnabled());
   }

   @Test
   void moveIsSownRecordedAndPassesTheTurn() throws Exception {
      Klikac.klik(m.button3);
      assertArrayEquals(new int[] {4, 4, 1, 5, 5, 5, 0, 4, 4, 4, 4, 4, 4, 0}, deska());
      assertEquals(3, m.tahy[0][1]);
      assertEquals(1, m.tahy[0][7]);
      assertEquals(5, m.tahy[0][8 + 5]);
      assertEquals(1, m.tah);
      assertEquals("Hraje: Sever", m.labelNaTahu.getText());
      assertFalse(m.button4.isEnabled());
      assertTrue(m.button8.isEnabled());
      // North pit 10 is recorded as 3, like the label above it
      Klikac.klik(m.button10);
      assertEquals(3, m.tahy[1][1]);
      assertEquals(0, m.tahy[1][7]);
      assertEquals("Hraje: Jih", m.labelNaTahu.getText());
   }

   @Test
   void lastStoneSkipsTheOpponentStoreAndLandsWhereTheLoopLeftIt() throws Exception {
      // South pit 6 with 8 stones fills 6..12 and ends in North's 13, an odd count: no capture
      pozice(true, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0);
      Klikac.klik(m.button6);
      assertArrayEquals(new int[] {0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0}, deska());
      // North pit 13 with 8 stones fills 13, 14, 1..5 and ends in South's 6, skipping store 7
      pozice(false, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 8, 0);
      Klikac.klik(m.button13);
      assertArrayEquals(new int[] {1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 3}, deska());
      assertEquals(6, m.deska[0]);
   }

   @Test
   void captureFromOpponentPitLeftEven() throws Exception {
      // South 5 with 4 stones ends in North's 8, which then holds 2
      pozice(true, 0, 0, 0, 0, 4, 0, 0, 1, 0, 3, 0, 0, 0, 0);
      Klikac.klik(m.button5);
      assertArrayEquals(new int[] {0, 0, 0, 0, 1, 1, 3, 0, 0, 3, 0, 0, 0, 0}, deska());
      // left odd: nothing taken
      pozice(true, 0, 0, 0, 0, 4, 0, 0, 2, 0, 3, 0, 0, 0, 0);
      Klikac.klik(m.button5);
      assertEquals(3, m.deska[8]);
      assertEquals(1, m.deska[7]);
   }

   @Test
   void captureFromEmptyOwnPitTakesTheOppositePit() throws Exception {
      // a single stone from 1 falls into empty 2; opposite 12 holds 5
      pozice(true, 1, 0, 0, 0, 0, 2, 0, 0, 1, 0, 0, 5, 0, 0);
      Klikac.klik(m.button1);
      assertArrayEquals(new int[] {0, 0, 0, 0, 0, 2, 6, 0, 1, 0, 0, 0, 0, 0}, deska());
      assertFalse(m.hrajeJih);
      // with the opposite pit empty the stone stays
      pozice(true, 1, 0, 0, 0, 0, 2, 0, 0, 0, 0, 3, 0, 0, 0);
      Klikac.klik(m.button1);
      assertEquals(1, m.deska[2]);
      assertEquals(0, m.deska[7]);
   }

   @Test
   void lastStoneInOwnStoreGivesAnotherTurn() throws Exception {
      Klikac.klik(m.button4);
      assertEquals(1, m.deska[7]);
      assertTrue(m.hrajeJih);
      assertEquals("Hraje: Jih", m.labelNaTahu.getText());
      assertTrue(m.button1.isEnabled());
   }

   @Test
   void sideLeftEmptyTakesTheOtherSidesStones() throws Exception {
      // South's last stone goes into its store; its row is empty, so it takes North's 2 + 3
      pozice(true, 0, 0, 0, 0, 0, 1, 0, 2, 0, 3, 0, 0, 0, 0);
      Klikac.klik(m.button6);
      assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0}, deska());
   }

   @Test
   void computerAnswersEachSouthMoveAndStopsAtTheEnd() throws Exception {
      Klikac.klik(m.buttonPlay);
      Klikac.klik(m.button1);
      assertEquals(2, m.tah);
      assertEquals(0, m.tahy[1][7]);
      assertEquals("PC: " + m.tahy[1][1] + "  ", m.labelPCHral.getText());
      assertTrue(m.hrajeJih || m.deska[0] == 14);
      // South's move ends the game: the computer has no stone left and must not freeze
      pozice(true, 0, 0, 0, 0, 0, 1, 10, 1, 0, 0, 0, 0, 0, 20);
      // pressed off the event thread, so that a freeze fails this test alone
      assertTimeoutPreemptively(Duration.ofSeconds(10), () -> m.button6.doClick(0));
      assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 20}, deska());
      assertFalse(m.button1.isEnabled() || m.button8.isEnabled());
      // South's last stone in its store: South moves again and the computer waits
      pozice(true, 4, 0, 0, 0, 0, 1, 0, 4, 4, 4, 4, 4, 4, 0);
      int tah = m.tah;
      Klikac.klik(m.button6);
      assertEquals(tah + 1, m.tah);
      assertArrayEquals(new int[] {4, 0, 0, 0, 0, 0, 1, 4, 4, 4, 4, 4, 4, 0}, deska());
      assertTrue(m.button1.isEnabled());
   }

   @Test
   void setUpPositionIsRecordedByReplay() throws Exception {
      Klikac.klik(m.buttonNastav);
      assertTrue(m.buttonKazanJih.isEnabled());
      Klikac.klik(m.button10plus);
      Klikac.klik(m.button1);
      Klikac.klik(m.button10minus);
      Klikac.klik(m.button2);
      Klikac.klik(m.button1plus);
      Klikac.klik(m.buttonKazanSever);
      Klikac.klik(m.button13);
      Klikac.klik(m.button1minus);
      Klikac.klik(m.buttonKazanJih);
      assertArrayEquals(new int[] {14, -6, 4, 4, 4, 4, -1, 4, 4, 4, 4, 4, 5, 1}, deska());
      assertEquals("14", m.button1.getText());
      assertEquals("Jih sebral: -1", m.buttonKazanJih.getText());
      Klikac.klik(m.buttonRePlay);
      assertArrayEquals(deska(), Arrays.copyOfRange(m.tahy[m.tah], 8, 22));
      assertEquals(1, m.tahy[m.tah][7]);
      assertFalse(m.buttonKazanJih.isEnabled());
   }

   @Test
   void severJihHandsOverTheTurn() throws Exception {
      Klikac.klik(m.buttonNaTahu);
      assertFalse(m.hrajeJih);
      assertEquals("Hraje: Sever", m.labelNaTahu.getText());
      assertTrue(m.button8.isEnabled());
      assertFalse(m.button1.isEnabled());
   }

   @Test
   void resetsRestartTheBoard() throws Exception {
      Klikac.klik(m.button2);
      Klikac.klik(m.button9);
      Klikac.klik(m.buttonReset0);
      assertArrayEquals(new int[14], deska());
      assertEquals(0, m.tah);
      assertEquals(0, m.tahy[1][1]);
      assertEquals("0", m.button1.getText());
      Klikac.klik(m.buttonReset4);
      assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 0, 4, 4, 4, 4, 4, 4, 0}, deska());
      assertEquals("4", m.button13.getText());
   }

   @Test
   void rulesAreShown() throws Exception {
      String zprava = Klikac.klikSeZpravou(m.buttonRules);
      assertTrue(zprava.startsWith("Pravidla: Kazde tlacitko"), zprava);
      assertTrue(zprava.contains("pokladnice"), zprava);
   }

   @Test
   void eachSaveWritesItsFile() throws Exception {
      m.txtfJmenoJih.setText("Novak");
      m.txtfStatJih.setText("CZ");
      m.txtfJmenoSever.setText("Kowalski");
      m.txtfStatSever.setText("PL");
      m.txtfTurnaj.setText("Open");
      m.txtfKolo.setText("R7");
      m.txtfStul.setText("T3");
      m.txtfSkoreJih.setText("30");
      m.txtfSkoreSever.setText("18");
      Klikac.klik(m.button2);
      Klikac.klik(m.button12);
      JButton[] hry = {m.buttonWriteGame, m.buttonWriteGameDb, m.buttonWriteGameHtml,
         m.buttonWriteGameCapture, m.buttonWriteGameDiagram};
      // the two game tables (standard and tabulka) print no result
      List<JButton> sVysledkem = List.of(m.buttonWriteGameDb, m.buttonWriteGameCapture, m.buttonWriteGameDiagram);
      for (JButton hra : hry) {
         String text = Klikac.ulozeno(hra);
         for (String pole : new String[] {"Novak", "CZ", "Kowalski", "PL", "Open", "R7", "T3"}) {
            assertTrue(text.contains(pole), hra.getText() + " lacks " + pole + ":\n" + text);
         }
         assertEquals(sVysledkem.contains(hra), text.contains("Result: 30 - 18"), hra.getText() + ":\n" + text);
         assertTrue(text.matches("(?s).*1\\W+(played from|hral z) 2.*0\\W+(played from|hral z) 5.*")
                 || text.contains("2(1);5(0);"), hra.getText() + ":\n" + text);
      }
      // the position: North's row 13..8 with store 14, then South's 1..6 with store 7
      String pozice = Klikac.ulozeno(m.buttonWritePositionHtml);
      Klikac.nazevSDatem("Pozice-");
      assertTrue(pozice.contains("<td>5</td><td>1</td><td>4</td><td>4</td><td>4</td><td>4</td><th>1</th>"), pozice);
      assertTrue(pozice.contains("<td>5</td><td>1</td><td>5</td><td>5</td><td>5</td><td>4</td><th>0</th>"), pozice);
      // with the name fields left empty the saves named after them still write their files
      m.txtfJmenoJih.setText("");
      m.txtfJmenoSever.setText("");
      for (JButton hra : new JButton[] {m.buttonWriteGameDb, m.buttonWriteGameCapture, m.buttonWriteGameDiagram}) {
         assertTrue(Klikac.ulozeno(hra).contains("Open"), hra.getText());
      }
      // a save whose file cannot be written says so, not that it saved
      m.txtfJmenoJih.setText("Novak/CZ");
      for (JButton hra : new JButton[] {m.buttonWriteGameDb, m.buttonWriteGameCapture, m.buttonWriteGameDiagram}) {
         String zprava = Klikac.klikSeZpravou(hra);
         assertTrue(zprava.startsWith("Chyba: "), zprava);
      }
      for (JButton hra : new JButton[] {m.buttonWriteGame, m.buttonWriteGameHtml, m.buttonWritePositionHtml}) {
         Klikac.nezapsano(hra, hra == m.buttonWritePositionHtml ? "Pozice-" : "Hra-", ".html");
      }
   }
}
