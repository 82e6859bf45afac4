/*
 * Abstract value that subclasses expose both as an int and as a long.
 */
package unnamed;

public abstract class Measurement {
    public abstract int getIntValue();

    public abstract long getLongValue();
}
