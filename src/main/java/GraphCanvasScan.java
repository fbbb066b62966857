import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

/**
*<I>GraphCanvasScan</I> draws a plot in scanning format: a thread of its own
*draws one pixel column after another from left to right, and wraps back to
*the left edge after the last column, so the sweep overwrites the old picture.
*Subclasses draw each column in <I>ModifyPix</I>.
*@see GraphCanvasAECR1d
*/

public class GraphCanvasScan extends Canvas implements Runnable {
    /** Margins in pixels around the plot for the axis values and labels */
    static final int left=50;
    static final int right=20;
    static final int top=15;
    static final int bottom=35;

    /** Pause between two columns in milliseconds, so a sweep of 500 columns takes some seconds */
    static final int delay=10;

    /** Number of pixel columns and rows of the plot */
    int xpix;
    int ypix;

    /** Column being drawn */
    volatile int xnow;

    /** Data values at the left, right, bottom and top edges of the plot */
    double pxmin,pxmax,pymin,pymax;

    /** Axis labels */
    String strx,stry;

    /** Divisions of each axis */
    int divx,divy;

    /** Off-screen plot, and the whole canvas composed off-screen before it is shown */
    BufferedImage pix;
    BufferedImage buffer;

    /** Scanning thread; the scanning ends when it is set to null */
    volatile Thread gcs_thread;
    volatile boolean threadActive;

    /** Stop request, seen and lowered by <I>ModifyPix</I> */
    volatile boolean shouldStop;

    /**
    *Default constructor; the parameters are those of <I>GraphCanvasAECR1d</I>
    *without its colors and array.
    */
    public GraphCanvasScan(int width, int height, double pxmin, double pxmax,
                       double pymin, double pymax, String strx, String stry, int divx,
                       int divy) {
        xpix=width;
        ypix=height;
        this.pxmin=pxmin;
        this.pxmax=pxmax;
        this.pymin=pymin;
        this.pymax=pymax;
        this.strx=strx;
        this.stry=stry;
        this.divx=divx;
        this.divy=divy;
        pix=new BufferedImage(xpix,ypix,BufferedImage.TYPE_INT_RGB);
        buffer=new BufferedImage(left+xpix+right,top+ypix+bottom,BufferedImage.TYPE_INT_RGB);
        setSize(buffer.getWidth(),buffer.getHeight());
    }

    /** Sets pixel (x,y) of the plot to the packed color argb */
    public void pixdrawDot(int x, int y, int argb) {
        pix.setRGB(x,y,argb);
    }

    /** Draws column <I>xnow</I>; subclasses override it */
    public void ModifyPix() {
    }

    /** Starts the scanning once the canvas is shown */
    public void addNotify() {
        super.addNotify();
        if(gcs_thread==null) {
            gcs_thread=new Thread(this);
            gcs_thread.start();
        }
    }

    /** Scanning loop: draws, shows and advances one column at a time */
    public void run() {
        Thread me=Thread.currentThread();
        threadActive=true;
        while(gcs_thread==me) {
            ModifyPix();
            // ModifyPix drops the thread on a stop request, and then has drawn nothing.
            if(gcs_thread!=me) break;
            repaint();
            xnow=(xnow+1)%xpix;
            try {
                Thread.sleep(delay);
            } catch(InterruptedException e) {
                break;
            }
        }
        threadActive=false;
    }

    /** Requests the scanning to stop and returns once the thread has ended */
    public void stop() {
        Thread t=gcs_thread;
        if(t==null) return;
        shouldStop=true;
        try {
            t.join();
        } catch(InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Draws the plot with its axes, labels and division values */
    public void paint(Graphics g) {
        // Everything is composed off-screen first, so the screen changes in one step.
        Graphics b=buffer.getGraphics();
        b.setColor(Color.white);
        b.fillRect(0,0,buffer.getWidth(),buffer.getHeight());
        b.drawImage(pix,left,top,null);
        b.setColor(Color.black);
        b.drawRect(left-1,top-1,xpix+1,ypix+1);
        FontMetrics fm=b.getFontMetrics();
        DecimalFormat f=new DecimalFormat("0.#");
        for(int i=0;i<=divx;i++) {
            int x=left+i*xpix/divx;
            String s=f.format(pxmin+(pxmax-pxmin)*i/divx);
            b.drawLine(x,top+ypix,x,top+ypix+4);
            b.drawString(s,x-fm.stringWidth(s)/2,top+ypix+16);
        }
        for(int i=0;i<=divy;i++) {
            int y=top+ypix-i*ypix/divy;
            String s=f.format(pymin+(pymax-pymin)*i/divy);
            b.drawLine(left-5,y,left,y);
            b.drawString(s,left-7-fm.stringWidth(s),y+4);
        }
        b.drawString(strx,left+(xpix-fm.stringWidth(strx))/2,top+ypix+30);
        b.drawString(stry,2,top+ypix/2+4);
        b.dispose();
        g.drawImage(buffer,0,0,null);
    }

    /** Skips the default clear before painting, which would flicker */
    public void update(Graphics g) {
        paint(g);
    }
}
