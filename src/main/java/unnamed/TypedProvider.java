/*
 * Marker interface: a javax.inject Provider of T that adds no methods.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {
}
