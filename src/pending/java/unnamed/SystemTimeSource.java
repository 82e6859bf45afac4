/*
 * MillisClock backed by System.currentTimeMillis. This class never assigns its static instance
 * field.
 */
package unnamed;

public class SystemTimeSource implements MillisClock {
    public static SystemTimeSource instance;

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
