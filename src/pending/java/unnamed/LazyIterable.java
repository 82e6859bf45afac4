/*
 * An abstract class marked deprecated that nests iterator helpers: an empty Builder, a
 * queue-backed iterator, a lookahead-based SequenceItem whose computeNext throws, and an iterator
 * whose methods throw.
 */
package unnamed;

import java.util.ArrayDeque;

@EnumAnno
@Deprecated
@NullableMarker
@ApiMarker
public abstract class LazyIterable<T> {

    public static final class Builder<T> {
    }

    public final class QueueIterator extends r9a<T> implements ElementIterator<T> {
        public final ArrayDeque queue = new ArrayDeque();

        public QueueIterator() {
            this.queue.add(null);
        }

        @Override
        public final boolean hasNext() {
            // Reports more elements exactly while the deque holds any entry. next shrinks it by
            // one through remove, which throws NoSuchElementException on an empty deque.
            return !this.queue.isEmpty();
        }

        @Override
        public final Object next() {
            this.queue.remove();
            throw null;
        }
    }

    public final class SequenceItem extends EndableLookaheadIterator<T> {
        @Override
        public final Object computeNext() {
            throw null;
        }
    }

    public final class ThrowingIterator extends r9a<T> {
        @Override
        public final boolean hasNext() {
            throw null;
        }

        @Override
        public final Object next() {
            throw null;
        }
    }
}
