package unnamed;

/**
 * Serves only as a namespace for the nested Listener and Container types, both empty.
 */
public final class Holders {

    @Deprecated
    public interface Listener {
    }

    @Marked
    public static class Container {
    }
}
