/*
 * Runnable that computes a value and completes its future with it, or with whatever Throwable
 * compute raised.
 */
package unnamed;

@AbstractWorkMarker
public abstract class AsyncResultTask<T> implements Runnable {
    public final Future2<T> future = new Future2<>();

    public abstract T compute();

    /**
     * Always builds a ListLoader from the given state.
     */
    public static AsyncResultTask of(WorkRequestState state) {
        return new ListLoader(state);
    }

    @Override
    public final void run() {
        Future2<T> future = this.future;
        try {
            future.set(compute());
        } catch (Throwable th) {
            future.setException(th);
        }
    }
}
