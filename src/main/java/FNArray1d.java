/** 
*<B>FitzHugh-Nagumo</B> is a simple system of two coupled ordinary 
*differential equations (ODE's).  This class integrates a network 
*of these equations, each one corresponding to FitzHugh-Nagumo 
*neuron dynamics, the connection terms are uniformly   
*set by the coupling strength parameters  
*No time-delay is used. 
*A noise term is added to u.
*/

public class FNArray1d {
    /** Number of neurons in network */
    int N;

    // Various parameters
    /** Parameters for FHN neurons*/
    double a,b,c;
    
    /** Average field stimulus to neurons */
	double I;
	
    /** Noise strength */
	double D;
	
	/** Coupling strength */
	double g;
    
    /** current time */
	double t;
	
    /** time integration step size */
	double dt;
   
     /** Dynamical variables of a FHN neuron.  (u) is excitatory and
     * (v) is the recovery variable. Each set have input and output sides*/
    double[] u;  
    double[] v;
	double[] uout;
    double[] vout;
   
    /** time integration step coef., saved for a little speed-up */
	double cdt;
	
    /** noise integration step coef., saved for a little speed-up */
	double dn;
	
    /** half the coupling strength, saved for a little speed-up */
	double ghalf;
    
    
/** 
*Default constructor, instantiate and initialize FitzHugh-Nagumo arrays
*@param n Number of neurons in this array
*@param a0 constant a
*@param b0 constant b
*@param c0 constant c
*@param Ival external stimulating current
*@param cg coupling strength
*@param d0 noise strength
*@param dt0 Size of time integration step
*/

    public FNArray1d (int n,double a0,double b0,double c0,double Ival, double cg, double d0, double dt0) {
        N=n;
        a=a0;     
        b=b0;  
        c=c0; 
        I=Ival;
        g=cg;    
        D=d0;   
        dt=dt0;
        t=0;
        // With c=10 and dt=0.01 the u step factor is 0.1, while v is stepped with plain dt.
        cdt=c*dt;
        // Noise grows with the square root of dt: c=10, dt=0.01, D=0.02 gives 10*sqrt(0.0002),
        // about 0.141. D must not be negative.
        dn=c*Math.sqrt(D*dt);
		ghalf=g/2;
        
        u=new double[N];
        uout=new double[N];
        v=new double[N];
        vout=new double[N];

        // Initialize output values
        for(int i=0;i<N;i++) {
            u[i]=-0.993297;        
            v[i]=-0.366622;        
        }
    }
    
    /** Update next network state.  Values get posted to output arrays
     */
    public void nextStep() {
		
        // New values use only u and v from the previous step. Writing to separate output arrays
        // keeps neighbours from being read mid-update.
        for(int i=0;i<N;i++) {
            // Neurons form a ring, so neurons 0 and N-1 are neighbours. N must be at least 2, else
            // u[1] is read out of range.
            if (i!=0&&i!=N-1){		    
                // Coupling is g/2 times the discrete Laplacian of u.
                uout[i]=u[i]+(-v[i]+u[i]-(u[i]*u[i]*u[i])/3+I
							  +ghalf*(u[i-1]-u[i]+u[i+1]-u[i]))
                    *cdt+dn*gausRand();
			    vout[i]=v[i]+(u[i]-b*v[i]+a)*dt;
			} else if (i==0) {
			    uout[i]=u[i]+(-v[i]+u[i]-(u[i]*u[i]*u[i])/3+I
							  +ghalf*(u[N-1]-u[i]+u[i+1]-u[i]))
                    *cdt+dn*gausRand();
			    vout[i]=v[i]+(u[i]-b*v[i]+a)*dt;
			} else {
			    uout[i]=u[i]+(-v[i]+u[i]-(u[i]*u[i]*u[i])/3+I
							  +ghalf*(u[i-1]-u[i]+u[0]-u[i]))
                    *cdt+dn*gausRand();
			    vout[i]=v[i]+(u[i]-b*v[i]+a)*dt;
			}
		}
    }
    
    /** Copies the output arrays back to the inputs and advances the time */
    public void nextCopy( ) {
        for(int i=0;i<N;i++) {
            u[i]=uout[i];
            v[i]=vout[i];
        }
        // Time advances only here, so nextStep alone leaves t unchanged.
        t=t+dt;
    }

    /** Combine <I>nextStep</I> and <I>nextCopy</I> into one call 
     */
    public void iterate( ) {
        nextStep();
        nextCopy();
    }
    

	/**
	 *  Normally distributed random number generator 
	 */
	public double gausRand() {
        // Polar Box-Muller method without a separate rng class

        double fac,r,v1,v2;
        int iset=0;
        double gset=0.0;
        if  (iset == 0) {  // We don't have an extra deviate handy,
            do {
                v1=2.0*Math.random()-1.0;  // Pick two uniform numbers in
                v2=2.0*Math.random()-1.0;  // the square
                r=v1*v1+v2*v2;         // keep them if inside the unit circle
            } while (r >= 1.0 || r == 0.0);
            // This scales both coordinates into independent standard normal values.
            fac=Math.sqrt(-2.0*Math.log(r)/r);
            gset=v1*fac;  //  one Gaussian deviate in hand.
            iset=1;       //  Set flag and have second ready.
            return v2*fac;  //  return the other one.
        }
        else {       //  We have an extra deviate from last call,
            iset=0;        //  so unset the flag
            return gset;     //  and return it.
        }
        
		
    }
   
    
    /** Output value of element <I>i</I> */
    public double getout(int i) {
        return u[i];
    }
    
    /** Recovery variable of element <I>i</I> */
    public double getout2(int i) {
        return v[i];
    }
    
   /** Array size*/
    public int getN() {
        return N;
    }

    public double geta() {
        return a;
    }

    public double getb() {
        return b;
    }

    public double getc() {
        return c;
    }
    
    public double getD() {
        return D;
    }
    
    public double getg() {
        return g;
    }
    
    public void setD(double D2) {
        D=D2;
        // The cached noise factor must follow every change of D.
        dn=c*Math.sqrt(D*dt);
    }
    
	public void setg(double g2) {
        g=g2;
        // The cached half coupling must follow every change of g.
        ghalf=g/2;
    }
}
