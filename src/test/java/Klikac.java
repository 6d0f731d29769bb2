import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.CountDownLatch;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Presses the windows' buttons on the event thread, as a user would, and closes the modal
 * messages that some of them show.
 */
final class Klikac {

   private Klikac() {
   }

   static void klik(AbstractButton tlacitko) throws Exception {
      SwingUtilities.invokeAndWait(() -> tlacitko.doClick(0));
   }

   /** Presses a button whose listener shows a modal message; closes it and returns title: text. */
   static String klikSeZpravou(AbstractButton tlacitko) throws Exception {
      CountDownLatch hotovo = new CountDownLatch(1);
      SwingUtilities.invokeLater(() -> {
         tlacitko.doClick(0);
         hotovo.countDown();
      });
      for (int pokus = 0; pokus < 500; pokus++) {
         for (Window okno : Window.getWindows()) {
            if (okno instanceof JDialog && okno.isShowing()) {
               JDialog dialog = (JDialog) okno;
               JOptionPane zprava = (JOptionPane) dialog.getContentPane().getComponent(0);
               String text = dialog.getTitle() + ": " + zprava.getMessage();
               SwingUtilities.invokeLater(dialog::dispose);
               assertTrue(hotovo.await(10, SECONDS), "the listener did not return");
               return text;
            }
         }
         Thread.sleep(20);
      }
      throw new AssertionError("no message after pressing " + tlacitko.getText());
   }

   /**
    * Presses a save button with the working folder (target/ulozeno) emptied first, checks the
    * message names the one file written and returns that file's text.
    */
   static String ulozeno(AbstractButton tlacitko) throws Exception {
      File slozka = vyprazdni();
      String zprava = klikSeZpravou(tlacitko);
      File[] soubory = slozka.listFiles();
      assertEquals(1, soubory.length);
      assertEquals("Ulozeno: Ulozeno do souboru " + soubory[0].getName(), zprava);
      return Files.readString(soubory[0].toPath(), Charset.defaultCharset());
   }

   /** Empties the working folder, target/ulozeno, that the saves write to. */
   private static File vyprazdni() throws Exception {
      File slozka = Path.of("").toAbsolutePath().toFile();
      assertTrue(slozka.toPath().endsWith(Path.of("target", "ulozeno")), "tests save under target/");
      for (File soubor : slozka.listFiles()) {
         Files.delete(soubor.toPath());
      }
      return slozka;
   }

   /** Checks that the file the last save left is named with the prefix, then today's date, the month counted from 1. */
   static void nazevSDatem(String predpona) {
      LocalDate dnes = LocalDate.now();
      String nazev = Path.of("").toAbsolutePath().toFile().list()[0];
      assertTrue(nazev.startsWith(predpona + dnes.getYear() + "-" + dnes.getMonthValue() + "-" + dnes.getDayOfMonth() + "-"), nazev);
   }

   /**
    * Presses a save while a folder stands under each name it may take in the next seconds, so its
    * file cannot be written; checks that it reports the failure and writes nothing else.
    */
   static void nezapsano(AbstractButton tlacitko, String predpona, String pripona) throws Exception {
      File slozka = vyprazdni();
      Path[] slozky = new Path[3];
      LocalDateTime ted = LocalDateTime.now();
      for (int s = 0; s < slozky.length; s++) {
         LocalDateTime cas = ted.plusSeconds(s);
         slozky[s] = Files.createDirectories(Path.of(predpona + cas.getYear() + "-" + cas.getMonthValue() + "-"
                 + cas.getDayOfMonth() + "-" + cas.getHour() + "-" + cas.getMinute() + "-" + cas.getSecond() + pripona));
      }
      String zprava = klikSeZpravou(tlacitko);
      assertTrue(zprava.startsWith("Chyba: "), zprava);
      assertEquals(slozky.length, slozka.list().length);
   }
}
