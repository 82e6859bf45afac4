/*
 * The static initializer sets DEFAULT_VALUE to 0 and builds a ThreadLocal seeded by
 * ObjectFactory(2) without keeping it.
 */
package unnamed;

public class ThreadLocalHolder extends Utf8Util {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ThreadLocal.withInitial(new ObjectFactory(2));
    }

    public static class Marker {}
}
