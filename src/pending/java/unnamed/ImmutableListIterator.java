/*
 * Abstract ListIterator base whose add and set always throw UnsupportedOperationException;
 * subclasses supply traversal.
 */
package unnamed;

import java.util.ListIterator;

@EnumAnno
@MarkerAnnotation3
public abstract class ImmutableListIterator<E> extends UnmodifiableIterator<E>
    implements ListIterator<E>
{

    public ImmutableListIterator()
    {
    }

    @Override
    public final void add(E obj)
    {
        // Both methods are final, so no subclass can turn adding or setting back on.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E obj)
    {
        throw new UnsupportedOperationException();
    }
}
