/*
 * Random-access list view whose search methods screen their argument: contains, indexOf and
 * lastIndexOf go past the type check only for List arguments.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

@PortableType
@ScopedDefaults
final class ImmutableListView<E>
extends AbstractList
implements RandomAccess {
    @Override
    public final boolean contains(Object object) {
        if (object instanceof List) {
            ((List)object).size();
            throw null;
        }
        // Any non-List argument, null included, answers false at once; indexOf and lastIndexOf
        // answer -1 for such arguments in the same way.
        return false;
    }

    @Override
    public final Object get(int index) {
        throw null;
    }

    @Override
    public final int indexOf(Object object) {
        if (object instanceof List) {
            ((List)object).size();
            throw null;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object instanceof List) {
            ((List)object).size();
            throw null;
        }
        return -1;
    }

    @Override
    public final int size() {
        throw null;
    }
}
