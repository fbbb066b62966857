/*
 * Checks that ModifyPix colours the current column from the ring's u values and blackens the next
 * column as a cursor, that paint places the plot inside the margins, and that a stop request draws
 * nothing and drops the thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class GraphCanvasAECR1dTest {
    static final int rest=0xff222260;   // u at rest blended between 0x000070 and 0xffff00
    static final int black=0xff000000;
    static final int white=0xffffffff;

    void whiten(GraphCanvasAECR1d c, int x) {
        // Whitening a column first lets the test see what ModifyPix wrote over it.
        for(int j=0;j<c.ypix;j++) c.pixdrawDot(x,j,white);
    }

    @Test
    public void modifyPixPaintsColumnAndCursor() {
        AECR1dMain m=new AECR1dMain();
        GraphCanvasAECR1d c=m.aecrcanvas;
        m.fn.u[10]=1.0;   // an excited neuron turns yellow
        c.xnow=7;
        whiten(c,8);
        c.ModifyPix();
        for(int j=0;j<c.ypix;j++) {
            int rgb=c.pix.getRGB(7,j);
            // The test expects two rows per unit, so unit 10 fills rows 20 and 21.
            if(j/2==10) {
                assertTrue((rgb>>16&0xff)>200 && (rgb&0xff)<30);
            } else {
                assertEquals(rest,rgb);
            }
            assertEquals(black,c.pix.getRGB(8,j));
        }
        // The last column has no cursor after it.
        c.xnow=c.xpix-1;
        c.ModifyPix();
        assertEquals(rest,c.pix.getRGB(c.xpix-1,0));

        // The canvas shows the plot inside its margins.
        BufferedImage shown=new BufferedImage(c.getWidth(),c.getHeight(),BufferedImage.TYPE_INT_RGB);
        c.paint(shown.getGraphics());
        // Plot pixel (7,0) lands at canvas (left+7, top), that is (57,15).
        assertEquals(rest,shown.getRGB(GraphCanvasScan.left+7,GraphCanvasScan.top));
        assertEquals(black,shown.getRGB(GraphCanvasScan.left+8,GraphCanvasScan.top));
    }

    @Test
    public void stopRequestDrawsNothingAndDropsTheThread() {
        GraphCanvasAECR1d c=new AECR1dMain().aecrcanvas;
        // An unstarted thread object gives ModifyPix a thread to drop, while no scanning runs.
        c.gcs_thread=new Thread();
        c.threadActive=true;
        c.shouldStop=true;
        whiten(c,0);
        whiten(c,1);
        c.ModifyPix();
        // Both columns still white show that neither the column nor the cursor was drawn.
        assertEquals(white,c.pix.getRGB(0,0));
        assertEquals(white,c.pix.getRGB(1,0));
        assertFalse(c.shouldStop);
        assertFalse(c.threadActive);
        assertNull(c.gcs_thread);
    }
}
