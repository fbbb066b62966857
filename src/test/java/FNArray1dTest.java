/*
 * Checks FNArray1d on a ring of 100 units: it rests without input, nextStep and nextCopy split
 * each update in two, setD gives noise of the expected size, and setg couples each unit to both
 * ring neighbours. Each test builds a fresh array with ring.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FNArray1dTest {
    /**
     * Resting u and v, which the tests compare against within set tolerances.
     */
    static final double urest=-0.993297;
    static final double vrest=-0.366622;

    /** The array as AECR1dMain builds it, with the given coupling and noise */
    static FNArray1d ring(double g, double D) {
        return new FNArray1d(100,0.7,0.8,10.0,0.3,g,D,0.01);
    }

    @Test
    public void withoutNoiseAndCouplingTheRingStaysAtRest() {
        FNArray1d fn=ring(0,0);
        for(int k=0;k<1000;k++) fn.iterate();
        for(int i=0;i<fn.getN();i++) {
            assertEquals(urest,fn.getout(i),1e-3);
            assertEquals(vrest,fn.getout2(i),1e-3);
        }
        assertEquals(10.0,fn.t,1e-9);
    }

    @Test
    public void nextStepComputesAndNextCopyMovesOn() {
        FNArray1d fn=ring(0,0);
        fn.u[5]=1.0;
        // nextStep alone leaves the outputs and t unchanged; only nextCopy makes the new values
        // visible.
        fn.nextStep();
        assertEquals(1.0,fn.getout(5),0);
        assertEquals(0.0,fn.t,0);
        fn.nextCopy();
        // u += (-v+u-u^3/3+I)*c*dt and v += (u-b*v+a)*dt
        assertEquals(1.0+(-vrest+1.0-1.0/3+0.3)*0.1,fn.getout(5),1e-9);
        assertEquals(vrest+(1.0-0.8*vrest+0.7)*0.01,fn.getout2(5),1e-9);
        assertEquals(0.01,fn.t,1e-12);
    }

    @Test
    public void setDMakesNoiseOfMatchingStrength() {
        FNArray1d fn=ring(0,0);
        fn.setD(0.01);
        fn.iterate();
        // The noise step is c*sqrt(D*dt)=0.1 times a standard normal number.
        double sum=0;
        // The deterministic part keeps u at rest, so the spread around urest is the noise alone;
        // the band allows for scatter over 100 samples.
        for(int i=0;i<fn.getN();i++) sum+=(fn.getout(i)-urest)*(fn.getout(i)-urest);
        double sd=Math.sqrt(sum/fn.getN());
        assertTrue("noise sd "+sd,sd>0.07 && sd<0.13);
        assertEquals(0.01,fn.getD(),0);
    }

    @Test
    public void setgCouplesNearestNeighboursAcrossTheRingEnds() {
        // Each row holds a kicked index and its two neighbours; the rows for 0 and 99 test the
        // wrap at the ring ends.
        int[][] kickedAndNeighbours={{0,99,1},{99,98,0},{50,49,51}};
        for(int[] k:kickedAndNeighbours) {
            FNArray1d fn=ring(0,0);
            fn.u[k[0]]=1.0;
            fn.iterate();
            assertEquals(urest,fn.getout(k[1]),1e-5);
            fn=ring(0,0);
            fn.setg(1.0);
            fn.u[k[0]]=1.0;
            fn.iterate();
            // Each neighbour is pulled by g/2*(1.0-urest)*c*dt.
            for(int n=1;n<3;n++) assertEquals(urest+0.5*(1.0-urest)*0.1,fn.getout(k[n]),1e-5);
            // The unit two places away, such as 1 for kick 99, must not move in one step, so
            // coupling reaches only nearest neighbours.
            assertEquals(urest,fn.getout((k[0]+2)%100),1e-5);
        }
    }
}
