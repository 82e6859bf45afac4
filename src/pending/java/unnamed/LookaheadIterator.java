/*
 * Iterator that fetches each element in advance: hasNext asks the subclass's computeNext for it,
 * stores it in nextValue and marks the state READY, while next returns the stored value and resets
 * the state to NOT_READY. A subclass ends iteration by setting state to DONE during computeNext,
 * and the value returned with it is then ignored. remove is always unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

@GenericsChecked
@CrossPlatform
abstract class LookaheadIterator<T> implements Iterator<T> {

    public State state;

    public Object nextValue;

    public LookaheadIterator() {}

    @Override
    public final boolean hasNext() {
        Checks.checkState(this.state != State.FAILED);
        switch (this.state) {
            case DONE: {
                return false;
            }
            case READY: {
                return true;
            }
            default:
        }
        // Set before the call, so if computeNext throws, state stays FAILED for the checkState
        // above to test on the next call.
        this.state = State.FAILED;
        this.nextValue = this.computeNext();
        if (this.state != State.DONE) {
            this.state = State.READY;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = State.NOT_READY;
        Object result = this.nextValue;
        // Releases the reference so a consumed element is not kept reachable.
        this.nextValue = null;
        return (T) result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract Object computeNext();

    public enum State {

        READY,
        NOT_READY,
        DONE,
        FAILED,
    }
}
