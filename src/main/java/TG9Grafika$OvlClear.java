import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Empties the result text area; board and history are not touched.
 */
class OvlClear    implements ActionListener {
    public void actionPerformed(ActionEvent akce) {
        oknoVysledku.setText("");
    } //akce
} //tlacitko
