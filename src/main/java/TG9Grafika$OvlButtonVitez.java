import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Toggles the result text between 1:0 and 0:1; the save buttons copy this text.
 */
class OvlButtonVitez implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        if (bvitez) {
            vitez.setText("0:1");
            bvitez=!bvitez;
        } else {
            vitez.setText("1:0");
            bvitez=!bvitez;
        } //else
    } //actionPerformed
}
