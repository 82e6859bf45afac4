/*
 * Read-only iterator that computes each element one step ahead: hasNext calls the subclass's
 * computeNext, caches the result in nextValue, and next hands it out and resets the state to
 * NOT_READY. A subclass ends iteration by calling endOfData inside computeNext. FAILED is set
 * before computeNext runs, so if it throws, state stays FAILED for the checkState at the top of
 * hasNext to test on the next call.
 */
package unnamed;

import java.util.NoSuchElementException;

@CollectionNonnull
@CrossPlatform
public abstract class EndableLookaheadIterator<T> extends ReadOnlyIterator<T> {

    public Object nextValue;
    public State state = State.NOT_READY;

    @Override
    public final boolean hasNext() {
        Checks.checkState(state != State.FAILED);
        switch (state) {
            case DONE: {
                return false;
            }
            case READY: {
                return true;
            }
            default: {
                this.state = State.FAILED;
                // If computeNext called endOfData, state is DONE and this value is discarded;
                // otherwise a returned "a" makes hasNext true and the next call to next return
                // "a".
                this.nextValue = computeNext();
                if (this.state != State.DONE) {
                    this.state = State.READY;
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        
        state = State.NOT_READY;
        @SuppressWarnings("unchecked") T result = (T) nextValue;
        // Clearing the slot stops the iterator keeping a consumed element reachable.
        nextValue = null;
        return result;
    }

    public abstract Object computeNext();

    /**
     * Only effective from inside computeNext: hasNext overwrites state with FAILED before that
     * call, so a DONE set earlier while NOT_READY is lost.
     */
    public final void endOfData() {
        state = State.DONE;
    }

    public enum State {
        READY,
        NOT_READY,
        DONE,
        FAILED,
    }
}
