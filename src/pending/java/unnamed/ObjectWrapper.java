/*
 * Declares a package-private wrapper over Object that overrides only toString.
 */
package unnamed;

class ObjectWrapper implements ListenableWrapper<Object> {
    @Override
    public final String toString() {
        throw null;
    }
}
