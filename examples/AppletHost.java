// Stands in for the applet host (a browser's plug-in or an applet viewer), which modern JDKs no
// longer ship: it does the host's part for AECR1dApp and no more.
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class AppletHost {
    public static void main(String[] args) {
        AECR1dApp app=new AECR1dApp();
        app.init();
        app.start();
        JFrame frame=new JFrame("AECR1dApp");
        frame.getContentPane().add(app);
        frame.setSize(600,300);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                app.stop();
                app.destroy();
                System.exit(0);
            }
        });
        frame.setVisible(true);
    }
}
