/*
 * Returns, on every get, the one object passed to its constructor, null included.
 */
package unnamed;

public final class ConstantSupplier<T> implements TypedProvider<T>, ValueHolder2<T> {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
