import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
*<I>AECR1dMain</I> brings together many objects to elicit the behavior of 
*a ring of nearest-neighbour-coupled FitzHugh-Nagumo neurons.
*@see FNArray1d
*/

public class AECR1dMain extends Panel {
    /** Number of neurons */
    int N=100;

	/** Coupling strength */
	double g;

	/** Noise strength */
	double D;
	
    /** Scanning graph*/
    GraphCanvasAECR1d aecrcanvas;

    /** FN array instance*/
    FNArray1d fn;

    /** Panel enclose canvases*/
    Panel panelall;
    Panel panelsub;
  
    /** New canvas for coefficients*/
    coefCanvasAECR1d coefcanvas;
   
    /** Bars for slider*/
    Scrollbar Dbar;
    Scrollbar gbar;
    /** Bar ranges and values*/
    static final double Dmin=0.0;
    static final double Dmax=0.02;
    static final int Dbarsize=20;
    static final int Dbarmin=0;
    static final int Dbarmax=200;
	static final double gmin=0;
	static final double gmax=2.0;
	static final int gbarsize=20;
	static final int gbarmin=0;
	static final int gbarmax=200;

   /** Runs the panel in its own window */
	public static void main(String[] args) {
		Component panel=new AECR1dMain();
	    panel.setPreferredSize(new Dimension(600,300));
	    JFrame frame=new JFrame("Array-enhanced Coherence Resonance");
	    frame.getContentPane().add(panel);
	    frame.addWindowListener(
          new WindowAdapter()
          {
            public void windowClosing(WindowEvent e)
            {
              System.exit(0);
            }
          }); 
	    frame.pack();
	    frame.setVisible(true);
	  }
    public AECR1dMain() {
        // Two rows per neuron: the plot is N*2 = 200 pixels high, and the canvas divides this back
        // by N.
        int PixToPlotPerCell=2;  // # of pixels to be plotted for each
        // pixel along the N direction
        int plotcolfg=0x00ffff00;
        int plotcolbg=0x00000070;

        // D and g are set before the array is built, so the model and the slider positions start
        // from the same values.
        D=0.0;

        g=0.0;

        // Memory is allocated for the arrays in FNArray1d Constructor
        fn = new FNArray1d(N,0.7,0.8,10.0,0.3,g,D,0.01); 

        // The plot spans time 0 to 50 across and neurons 0 to N down.
        aecrcanvas = 
            new GraphCanvasAECR1d(500,N*PixToPlotPerCell,0.0,50.0,0.0,N,"time","neuron",1,3,plotcolfg,plotcolbg,fn); 

        // An AWT scrollbar's value only reaches maximum minus the visible amount, so adding the
        // bar size lets the value run 0 to 200. D=0 places it at 0.
        Dbar = new Scrollbar(Scrollbar.VERTICAL, 
                Dbarmin+(int)((Dbarmax-Dbarmin)*(D-Dmin)/(Dmax-Dmin)),
                Dbarsize,Dbarmin,Dbarmax+Dbarsize);
        // ID 0 marks the noise bar and 1 the coupling bar.
        Dbar.addAdjustmentListener(new ParameterBarListener(this,0));
		gbar = new Scrollbar(Scrollbar.VERTICAL, 
                             gbarmin+(int)((gbarmax-gbarmin)*(g-gmin)/(gmax-gmin)),
                             gbarsize,gbarmin,gbarmax+gbarsize);
		gbar.addAdjustmentListener(new ParameterBarListener(this,1));
		
		// coefficient showing panel
        coefcanvas = new coefCanvasAECR1d(500,50,fn,Color.gray);
       
		panelsub=new Panel();
		panelsub.setLayout(new BorderLayout());
		panelsub.add("Center",aecrcanvas);
        panelsub.add("South",coefcanvas);

        panelall=new Panel();
		panelall.setLayout(new BorderLayout());
		panelall.add("Center",panelsub);
        panelall.add("East",Dbar);

		this.setLayout(new BorderLayout());
        this.add("Center",panelall);
		
        this.add("East",gbar);

    }


    public void paint(Graphics g) {
    }

   /**
    * Stops scanning first, then drops the thread and array references.
    */
   public void stop() {
        aecrcanvas.stop();
		aecrcanvas.forcethreadkill();
   }

}
