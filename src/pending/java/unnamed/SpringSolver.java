/*
 * Computes the position and velocity of a damped spring moving toward finalPosition, using the
 * closed-form solution for one time step. On the first computeState call it derives the overdamped
 * roots or the damped frequency from omega and dampingRatio and caches them until setStiffness
 * clears solved. Every call then applies the overdamped, critically damped or underdamped formula
 * to the last state and writes the result into one reused vector. finalPosition must be set before
 * the first computeState call, or that call throws.
 */
package unnamed;

public final class SpringSolver implements ForceModel {
    public double valueThreshold;
    public double velocityThreshold;
    public final Vectors.Vector outputVector;
    /**
     * Double.MAX_VALUE marks the target as unset; computeState refuses to solve while it still
     * holds this value.
     */
    public double finalPosition = Double.MAX_VALUE;
    /**
     * 0.5 is below 1, so by default the motion oscillates while it decays.
     */
    public double dampingRatio = 0.5d;
    /**
     * Natural angular frequency, the square root of stiffness; the default matches stiffness 1500,
     * about 38.73 rad/s.
     */
    public double omega = Math.sqrt(1500.0d);
    /**
     * Tells computeState whether the cached roots and damped frequency match the current omega;
     * setStiffness resets it.
     */
    public boolean solved = false;

    public SpringSolver() {
        this.outputVector = new Vectors.Vector();
    }

    public SpringSolver(float finalPosition) {
        this.outputVector = new Vectors.Vector();
        this.finalPosition = finalPosition;
    }

    public final void setStiffness(float stiffness) {
        // Zero would give omega 0 and a negative value would give NaN, so both are rejected.
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.omega = Math.sqrt(stiffness);
        this.solved = false;
    }

    /**
     * Cached overdamped exponents omega·(−ζ ± √(ζ²−1)); for example ζ=2 and ω=10 give −2.68 and
     * −37.32.
     */
    public double positiveRoot;
    public double negativeRoot;
    /**
     * Cached omega·√(1−ζ²) for the underdamped case; with the defaults ζ=0.5 and ω≈38.73 it is
     * about 33.54.
     */
    public double dampedFrequency;

    public final Vectors.Vector computeState(double lastDisplacement, double lastVelocity, long timeElapsed) {
        if (!this.solved) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            if (this.dampingRatio > 1.0d) {
                double d2 = this.omega;
                this.positiveRoot = (Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0d) * d2) + ((-this.dampingRatio) * d2);
                double d3 = this.dampingRatio;
                this.negativeRoot = ((-d3) * this.omega) - (Math.sqrt((d3 * d3) - 1.0d) * this.omega);
            } else if (this.dampingRatio >= 0.0d && this.dampingRatio < 1.0d) {
                this.dampedFrequency = Math.sqrt(1.0d - (this.dampingRatio * this.dampingRatio)) * this.omega;
            }
            this.solved = true;
        }
        // timeElapsed is in milliseconds and the formulas use seconds, so 16 ms becomes 0.016.
        double deltaT = timeElapsed / 1000.0d;
        // The formulas work relative to the rest point; finalPosition is added back when the
        // result is written.
        double displacement = lastDisplacement - this.finalPosition;
        double newDisplacement;
        double newVelocity;
        if (this.dampingRatio > 1.0d) {
            // Overdamped
            double negative = this.negativeRoot;
            // Fits x(t)=A·e^(r−·t)+B·e^(r+·t) to the starting state: x0=A+B and v0=A·r− + B·r+
            // give B=(r−·x0−v0)/(r−−r+).
            double coeffB = ((negative * displacement) - lastVelocity) / (negative - this.positiveRoot);
            double coeffA = displacement - coeffB;
            double negativeTerm = Math.pow(2.718281828459045d, negative * deltaT) * coeffA;
            newDisplacement = (Math.pow(2.718281828459045d, this.positiveRoot * deltaT) * coeffB) + negativeTerm;
            double negative1 = this.negativeRoot;
            double negativeVelocityTerm = Math.pow(2.718281828459045d, negative1 * deltaT) * (coeffA * negative1);
            double positive = this.positiveRoot;
            newVelocity = (Math.pow(2.718281828459045d, positive * deltaT) * (coeffB * positive)) + negativeVelocityTerm;
        } else if (this.dampingRatio == 1.0d) {
            // Critically damped
            double d12 = this.omega;
            // x(t)=(x0+(ω·x0+v0)·t)·e^(−ωt), and the velocity is the derivative of that product.
            double coeffB = (d12 * displacement) + lastVelocity;
            double sum = (coeffB * deltaT) + displacement;
            newDisplacement = Math.pow(2.718281828459045d, -d12 * deltaT) * sum;
            double decayed = Math.pow(2.718281828459045d, -this.omega * deltaT) * sum;
            double negOmega = -this.omega;
            newVelocity = (Math.pow(2.718281828459045d, negOmega * deltaT) * coeffB) + (decayed * negOmega);
        } else {
            // Underdamped
            double invFrequency = 1.0d / this.dampedFrequency;
            // x(t)=e^(−ζωt)·(x0·cos(ωd·t)+B·sin(ωd·t)), where B=(ζω·x0+v0)/ωd makes the starting
            // velocity match.
            double coeffB = ((this.dampingRatio * this.omega * displacement) + lastVelocity) * invFrequency;
            double decay = Math.pow(2.718281828459045d, (-this.dampingRatio) * this.omega * deltaT);
            double cosTerm = Math.cos(this.dampedFrequency * deltaT) * displacement;
            newDisplacement = ((Math.sin(this.dampedFrequency * deltaT) * coeffB) + cosTerm) * decay;
            double omega1 = this.omega;
            double ratio1 = this.dampingRatio;
            double decay1 = Math.pow(2.718281828459045d, (-ratio1) * omega1 * deltaT);
            double d16 = this.dampedFrequency;
            double sinTerm = Math.sin(d16 * deltaT) * ((-d16) * displacement);
            double d17 = this.dampedFrequency;
            newVelocity = (((Math.cos(d17 * deltaT) * (coeffB * d17)) + sinTerm) * decay1) + ((-omega1) * newDisplacement * ratio1);
        }
        // The same vector object is returned on every call, so a caller that keeps it sees it
        // overwritten by the next step.
        this.outputVector.x = (float) (newDisplacement + this.finalPosition);
        this.outputVector.y = (float) newVelocity;
        return this.outputVector;
    }
}
