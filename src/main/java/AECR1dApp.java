import javax.swing.JApplet;

public class AECR1dApp extends JApplet {

    AECR1dMain m;

   /**     
    * Standard applet initialization. 
    */
   public void init() {
        // The panel builds the model, the plot and the sliders itself.
        m = new AECR1dMain();
        this.getContentPane().add(m);
   }

   /**
    * Hands the host's destroy on to the panel, which stops the scanning and releases the array;
    * not at the host's stop, as nothing could resume the scanning at its start.
    */
   public void destroy() {
        m.stop();
   }
  
   
}
