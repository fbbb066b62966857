import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/** <I>ParameterBarListener</I> responds to scroll bar change properly 
 * to move corresponding values of device parameters.
 */

class ParameterBarListener implements AdjustmentListener
{
    AECR1dMain aecr;
    int BarID;

    /** 
    *Default constructor <BR>
    *@param aecr1dmain main panel holding the parameters
    *@param BID the bar's ID, 0 for the noise bar, otherwise the coupling bar
    */

    public ParameterBarListener(AECR1dMain aecr1dmain,int BID)
    {
        aecr=aecr1dmain;
        BarID=BID;
    }

    /** In response to any changes of bar value,
     * this program modifies corresponding variables of 
     * the object in the main program
     */

    public void adjustmentValueChanged(AdjustmentEvent e) {
        if (BarID==0) {
            // This inverts the mapping used to place the bar, so value 50 gives D=0.005. The
            // product is taken before dividing, so the result stays a double.
            aecr.D=(aecr.Dmax-aecr.Dmin)*(aecr.Dbar.getValue()-aecr.Dbarmin)/(aecr.Dbarmax-aecr.Dbarmin)+aecr.Dmin;
           	// The array caches its noise factor, so it must be given the new D.
           	aecr.fn.setD(aecr.D);
			// Redraws the text that reads the values back from the array.
			aecr.coefcanvas.repaint();
        } else {
            // Value 50 gives g=0.5.
            aecr.g=(aecr.gmax-aecr.gmin)*(aecr.gbar.getValue()-aecr.gbarmin)/(aecr.gbarmax-aecr.gbarmin)+aecr.gmin;
        	aecr.fn.setg(aecr.g);
			aecr.coefcanvas.repaint();
		}
    }	
}
