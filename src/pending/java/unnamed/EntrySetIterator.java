/*
 * Iterates a list of map entries and yields each entry's value; set ignores its own position and
 * writes into the ListOwner node's current entry, which Checks.checkState requires to be non-null.
 */
package unnamed;

import java.util.ListIterator;
import java.util.Map;

class EntrySetIterator
    extends TransformIterator<Map.Entry<Object, Object>, Object>
{

    public final ListOwner.Node entry;

    public EntrySetIterator(ListIterator listiterator, ListOwner.Node node)
    {
        super(listiterator);
        entry = node;
    }

    @Override
    public final Object transform(Object obj)
    {
        return ((Map.Entry)obj).getValue();
    }

    @Override
    public final void set(Object obj)
    {
        ListOwner.Node node = entry;
        Checks.checkState(node.current != null);
        node.current.value = obj;
    }
}
