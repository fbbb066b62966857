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
    * Hands the host's stop on to the panel, which stops the scanning.
    */
   public void stop() {
        m.stop();
   }
  
   
}
