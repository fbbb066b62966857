import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * <I>coefCanvasAECR1d</I> prints out calculated coupling/noise coefficients 
 * on the screen.
 * 
 */

public class coefCanvasAECR1d extends Canvas {

    //////////////////////////////////////////////////////////////////////
    // Members of class:
    public FNArray1d fn;
	public Color bgcol;
    public int width;
    public int height;
	/**
	 * Default Constructor. Sets the background color and size.
	 *
	 * @param  width   width of frame
	 * @param  height  height of frame
	 * @param  fn  parent neural network array object
	 * @param  bgcol background color
	 */
    public coefCanvasAECR1d( 
							int width, int height, 
							FNArray1d fn, Color bgcol)
	{
		this.fn = fn;
		this.bgcol=bgcol;
		setBackground(bgcol);
        this.width=width;
        this.height=height;
        // Width and height are also kept for clearing the background in paint.
        setSize(this.width,this.height);
	}

    
    /**
	 * Draws the current noise and coupling strengths.
	 */
	public void paint(Graphics g)
	{
        // clear the background.
        g.setColor(bgcol);
        g.fillRect(0,0,width,height);
					
        // show coefficients
        g.setColor(Color.white);
        DecimalFormat np4=new DecimalFormat("0.0000",DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Formats and parses back to round the shown values, to four decimals for D and two for g.
        double Dshow=Double.valueOf(np4.format(fn.getD()));
        DecimalFormat np2=new DecimalFormat("0.00",DecimalFormatSymbols.getInstance(Locale.ROOT));
        double gshow=Double.valueOf(np2.format(fn.getg()));        
        g.drawString("D="+Dshow+",  g="+gshow,10,20);
	}

	
	/**
	 * Skips the default clear before painting, since paint fills the whole area itself.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
	
    
}
