/*
 * Iterator adapter that maps each element of a delegate through the abstract transform when next
 * is called. hasNext and remove go straight to the delegate, so removal follows the delegate's
 * rules.
 */
package unnamed;

import java.util.Iterator;

@EnumAnno
@NonNullElements
abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator delegate;

    public abstract Object transform(Object from);

    public TransformingIterator(Iterator iterator) {
        // A null delegate fails at construction with a NullPointerException rather than at first
        // use.
        if (iterator == null) {
            throw null;
        }
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final T next() {
        return (T) transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
