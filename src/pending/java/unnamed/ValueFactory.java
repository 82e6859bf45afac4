/*
 * Interface for creating an object from a given ServiceLocator.
 */
package unnamed;

public interface ValueFactory<T> {

    Object create(ServiceLocator serviceLocator);
}
