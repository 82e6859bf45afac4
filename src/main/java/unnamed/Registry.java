/*
 * Final class whose only content is an empty static nested Entry class.
 */
package unnamed;

public final class Registry {

    public static final class Entry {
    }

}
