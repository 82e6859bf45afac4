/*
 * Single-method interface whose get returns an untyped Object to the caller.
 */
package unnamed;

public interface ObjectSupplier2 {
    Object get();
}
