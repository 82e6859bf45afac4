/*
 * Its static initializer sets defaultValue to zero and calls wsa.b.o() when the class loads.
 */
package unnamed;

public final class ConfigHolder {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        wsa.b.o();
    }

    @i38
    public static class ConfigOptions {
    }
}
