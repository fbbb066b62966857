/*
 * Shows the plot in a frame, whose addNotify starts the scanning thread, then checks that xnow
 * advances while scanning and freezes once the given stop action returns.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.awt.Component;

import javax.swing.JFrame;

import org.junit.Test;

/** The scanning starts once the plot is shown, in the window and in the applet, and stops with them. */
public class ScanningTest {
    JFrame show(Component c) {
        JFrame frame=new JFrame();
        frame.getContentPane().add(c);
        frame.setSize(600,300);
        frame.setVisible(true);
        return frame;
    }

    void scansUntilStopped(GraphCanvasAECR1d canvas, Runnable stop) throws InterruptedException {
        int x=canvas.xnow;
        // With a 10 ms pause per column, 500 ms moves xnow by roughly 50 columns.
        Thread.sleep(500);
        assertNotEquals(x,canvas.xnow);
        // The thread is kept first, since the stop drops gcs_thread.
        Thread thread=canvas.gcs_thread;
        stop.run();
        x=canvas.xnow;
        Thread.sleep(100);
        assertEquals(x,canvas.xnow);
        assertFalse(thread.isAlive());
    }

    @Test
    public void windowScansUntilStopped() throws InterruptedException {
        AECR1dMain m=new AECR1dMain();
        JFrame frame=show(m);
        scansUntilStopped(m.aecrcanvas,m::stop);
        frame.dispose();
    }

    @Test
    public void appletScansUntilStopped() throws InterruptedException {
        AECR1dApp app=new AECR1dApp();
        app.init();
        app.start();
        JFrame frame=show(app);
        // Stopping and starting again must leave a scanning thread running for the check below.
        app.stop();
        app.start();
        scansUntilStopped(app.m.aecrcanvas,app::destroy);
        frame.dispose();
    }
}
