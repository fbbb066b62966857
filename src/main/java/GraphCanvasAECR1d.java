/** 
*<I>GraphCanvasAECR1d</I> extends GraphCanvasScan (scanning format) so 
* it plots voltage potentials of a coupled neuron array versus time
* @see GraphCanvasScan
*/

public class GraphCanvasAECR1d extends GraphCanvasScan {
    int N;
    
    /** FHN array */
    FNArray1d fn;
    
    /** Vertical zooming factor*/
    int PixPerCell;
    
    /** Output <-> color */
    double pmax;
    double pmin;
    
    /** Color parameters*/
    int red;
    int green;
    int blue;
    int redfg;
    int redbg;
    int greenfg;
    int greenbg;
    int bluefg;
    int bluebg;

    /** 
    *Default constructor;instantiate and initiate a <I>GraphCanvasAECR1d</I> object
    *@param width width in pixels made available on user screen for the canvas
    *@param height height in pixels made available on user screen for the canvas
    *@param pxmin data-value of the left edge of the drawing canvas 
    *@param pxmax data-value of the right edge of the canvas 
    *@param pymin data-value of the bottom edge of the canvas 
    *@param pymax data-value of the top edge of the canvas 
    *@param strx is Label of xaxis  
    *@param stry  is Label of yaxis
    *@param divx divisions for xaxis 
    *@param divy divisions for yaxis 
    *@param plotcolfg color for plotting
    *@param plotcolbg color for background
    *@param fn FHN neuron array
    *@see FNArray1d
    */
    public GraphCanvasAECR1d(int width, int height, double pxmin, double pxmax,
                       double pymin, double pymax, String strx, String stry, int divx,
                       int divy, int plotcolfg, int plotcolbg, FNArray1d fn) {
        // call constructor of superclass
        super(width,height,pxmin,pxmax,pymin,pymax,strx,stry,divx,divy);
    
        // connect FNArray1d
        this.fn=fn;
        
        // # of cells to be plotted
        N=this.fn.getN();
        // Scaling factor for zooming
        PixPerCell=height/N;
        
        // Values of u outside pmin..pmax take the pure background or foreground color. PixPerCell
        // is an integer, so a height below N gives 0 rows per neuron.
        pmax=2.2;
        pmin=-1.5;
        
        // Splits the packed 0xRRGGBB colors into channels for blending.
        redfg=(plotcolfg & 0x00ff0000)>>16;
        redbg=(plotcolbg & 0x00ff0000)>>16;
        greenfg=(plotcolfg & 0x0000ff00)>>8;
        greenbg=(plotcolbg & 0x0000ff00)>>8;
        bluefg=(plotcolfg & 0x000000ff);
        bluebg=(plotcolbg & 0x000000ff);
        
    }
    
    /** Called by the scanning thread, <I>ModifyPix</I> advances the 
    *neuron array and draws one pixel column of its state.
    */
    public void ModifyPix() {
        // Integrate ten steps
        for(int m=0;m<10;m++){
            // Ten steps per column, so at dt=0.01 each column covers 0.1 time units.
            fn.iterate();
            // The stop flag is checked after every step, so a stop request waits at most one
            // iteration. It then returns without drawing.
            if(shouldStop) {
                // lower the flag
                shouldStop=false;
                threadActive=false;
                gcs_thread=null;
                return;
            }
        }
        
        // Plot one pixel column
        for(int i=0;i<N;i++) {
            // This blends linearly from background at pmin to foreground at pmax. For example
            // u=0.35 is midway, giving red 127, green 127 and blue 56. Results are clamped to
            // 0..255 below.
            red=(int) ((redfg-redbg)*(fn.getout(i)-pmin)/(pmax-pmin)+redbg);
            green=(int) ((greenfg-greenbg)*(fn.getout(i)-pmin)/(pmax-pmin)+greenbg);
            blue=(int) ((bluefg-bluebg)*(fn.getout(i)-pmin)/(pmax-pmin)+bluebg);
            if (red>255) red=255;
            if (red<0)   red=0;
            if (green>255) green=255;
            if (green<0)   green=0;
            if (blue>255) blue=255;
            if (blue<0)   blue=0;
            // Each neuron fills PixPerCell rows of the current column.
            for(int j=i*PixPerCell;j<(i+1)*PixPerCell;j++){
                // The top byte 0xff makes the pixel opaque.
                pixdrawDot(xnow,j,0xff000000 | red <<16 | green<<8 | blue);
                // Blacks out the next column as a moving cursor, except in the last column.
                if(xnow<xpix-1) {
                    pixdrawDot(xnow+1,j,0xff000000 );
                }
            }
        }
        
    }
    
    
    /** 
    *Forces the drawing thread to terminate and releases the array
    */
    public void forcethreadkill() {
        gcs_thread=null;
        this.fn=null;

    }
}
