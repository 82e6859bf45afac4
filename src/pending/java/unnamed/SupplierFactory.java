/*
 * Holds a supplier interface and a memoize helper that wraps a delegate in a CachingSupplier.
 */
package unnamed;

public final class SupplierFactory {

    public static Supplier memoize(Supplier delegate) {
        return new CachingSupplier(delegate);
    }

    public interface Supplier<T> {
        /** Returns the supplied instance. */
        Object get();
    }
}
