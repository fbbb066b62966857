/*
 * Checks that moving the noise or coupling scrollbar of AECR1dMain sets D or g in both the main
 * array and the strip's array, leaving the other at zero, and that the strip paints in a comma
 * locale.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import java.util.Locale;

import org.junit.Test;

public class ParameterBarListenerTest {
    void slide(Scrollbar bar, int value) {
        bar.setValue(value);
        // setValue alone fires no AdjustmentEvent, so the event is dispatched by hand to reach the
        // listener.
        bar.dispatchEvent(new AdjustmentEvent(bar,AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,AdjustmentEvent.TRACK,value));
    }

    @Test
    public void noiseBarSetsD() {
        AECR1dMain m=new AECR1dMain();
        slide(m.Dbar,50);
        // Worked: bar value 50 maps to D 0.005.
        assertEquals(0.005,m.D,1e-12);
        assertEquals(0.005,m.coefcanvas.fn.getD(),1e-12);
        assertEquals(0.0,m.fn.getg(),0);
    }

    @Test
    public void couplingBarSetsg() {
        AECR1dMain m=new AECR1dMain();
        slide(m.gbar,50);
        assertEquals(0.5,m.g,1e-12);
        assertEquals(0.5,m.coefcanvas.fn.getg(),1e-12);
        assertEquals(0.0,m.fn.getD(),0);
    }

    @Test
    public void stripShowsValuesInCommaLocale() {
        Locale locale=Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            AECR1dMain m=new AECR1dMain();
            slide(m.Dbar,50);
            m.coefcanvas.paint(new BufferedImage(500,50,BufferedImage.TYPE_INT_RGB).getGraphics());
        } finally {
            // Restoring the locale in finally keeps later tests in the default locale.
            Locale.setDefault(locale);
        }
    }
}
