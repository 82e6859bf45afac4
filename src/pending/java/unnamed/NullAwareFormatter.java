/*
 * Joiner whose per-element conversion writes the literal "null" for a null element and otherwise
 * defers to the wrapped delegate joiner. The prototype is passed on to the superclass.
 */
package unnamed;

class NullAwareFormatter extends Joiner {

    public final Joiner delegate;

    public NullAwareFormatter(Joiner delegate, Joiner prototype) {
        super(prototype);
        this.delegate = delegate;
    }

    @Override
    public final CharSequence toString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return this.delegate.toString(obj);
    }

    @Override
    public final Joiner skipNulls() {
        throw null;
    }
}
