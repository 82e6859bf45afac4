/*
 * Reads from the iterator at the head of a deque, which must not be empty or getFirst throws
 * NoSuchElementException; once that iterator is exhausted it is removed from the deque and null is
 * returned.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

class FirstValueReader extends DequeSource.DequeReader<Object> {

    @Override
    public final Object takeFirstValue(ArrayDeque arrayDeque) {
        Iterator it = (Iterator) arrayDeque.getFirst();
        if (it.hasNext()) {
            Objects.requireNonNull(it.next());
            throw null;
        }
        arrayDeque.removeFirst();
        return null;
    }
}
