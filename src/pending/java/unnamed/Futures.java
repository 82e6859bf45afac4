/*
 * Static helpers for ErrorPublisher futures. They create futures that are already complete
 * (successful, null or failed), attach success and failure callbacks, chain a transform, and
 * combine a list of futures. addCallback registers a CallbackRunner as a listener. When the future
 * completes, the runner reads the outcome and calls exactly one of onSuccess or onFailure.
 * transform and FutureCombiner attach listeners through the direct executor, so their work runs on
 * the thread that completes the input. getDone is the shared step that reads a result and insists
 * that the future has already finished.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Static utility methods for {@link Future} instances. */
@ModuleAnnotation
@ClassMarker
public final class Futures extends FuturesBase {
  /**
   * Registers {@code callback} to be run on {@code executor} once {@code future} completes.
   *
   * @param future The future attaching the callback to.
   * @param callback The callback to invoke when {@code future} is completed.
   * @param executor The executor to run {@code callback} when the future completes.
   */
  public static void addCallback(
      ErrorPublisher future, ResultCallback callback, Executor executor) {
    // Fails fast on a null callback, before any listener is registered.
    callback.getClass();
    // The runner is attached as a listener, so it runs on the executor only once the future is
    // complete.
    future.addListener(new Futures.CallbackRunner<>(future, callback), executor);
  }

  /** Hands the outcome of a completed future to a callback. */
  public static final class CallbackRunner<V> implements Runnable {
    public final Future future;
    public final ResultCallback callback;

    public CallbackRunner(ErrorPublisher future, ResultCallback callback) {
      this.future = future;
      this.callback = callback;
    }

    @Override
    public final void run() {
      Future future = this.future;
      ResultCallback listener = this.callback;
      // Fast path: futures that expose FailureAccess can report their failure directly, and a null
      // result means there was no failure, so control falls through to read the value.
      if (future instanceof FailureAccess) {
        Throwable t = ((FailureAccess) future).tryInternalFastPathGetFailure();
        if (t != null) {
          listener.onFailure(t);
          return;
        }
      }
      Object v;
      try {
        // The listener only runs after completion, so the isDone check inside getDone holds here.
        v = Futures.getDone(future);
      } catch (ExecutionException e) {
        // The ExecutionException wrapper is removed so the callback gets the original cause.
        listener.onFailure(e.getCause());
        return;
      } catch (Throwable e) {
        // Any other throwable from reading the result, such as the CancellationException that
        // Future.get throws for a cancelled future, also goes to onFailure.
        listener.onFailure(e);
        return;
      }
      listener.onSuccess(v);
    }

    @Override
    public final String toString() {
      ToStringBuilder.Helper b = ToStringBuilder.toStringHelper(this);
      b.addValue(callback);
      return b.toString();
    }
  }

  public static final class Marker<T> {}

  /** Returns an already completed future with a {@code null} result. */
  public static ErrorPublisher immediateVoidFuture() {
    // Every void future is the same shared NULL instance.
    return ImmediateFuture.NULL;
  }

  public static final class CancellationFuture<T> extends AbstractFutureBase<T> {

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
      if (super.cancel(mayInterruptIfRunning)) {
        throw null;
      }
      return false;
    }

    @Override
    public final String pendingToString() {
      return null;
    }

    @Override
    public final void afterDone() {}
  }

  @ClassMarker
  public static final class FutureCombiner<V> {
    public final FutureList futures;

    public FutureCombiner(FutureList futures) {
      this.futures = futures;
    }

    /**
     * Builds a CombinedFuture that counts down from the number of inputs. For example, with 3
     * futures where 1 is already done, remaining falls from 3 to 2 at once and the other two get
     * the shared listener.
     */
    public final void combine(Combiner combiner) {
      CombinerCallable callable = new CombinerCallable(combiner);
      FutureList futures = this.futures;
      int size = futures.size();
      CombinedFuture combined = new CombinedFuture<>();
      combined.seenExceptions = null;
      combined.remaining = size;
      combined.futures = futures;
      combined.task = combined.new CallableTask(callable);
      DirectExecutor executor = DirectExecutor.INSTANCE;
      Objects.requireNonNull(combined.futures);
      if (combined.futures.isEmpty()) {
        // With no inputs no listener would ever decrement the count, so completion is triggered
        // directly.
        combined.handleAllCompleted();
      } else {
        CountdownListener listener = new CountdownListener(combined, null, 0);
        Iterator iterator = combined.futures.unmodifiableIterator();
        while (iterator.hasNext()) {
          ErrorPublisher future = (ErrorPublisher) iterator.next();
          // Futures that are already done are counted right away, so the count never waits on a
          // listener that could fire before it was added.
          if (future.isDone()) {
            combined.decrementCountAndMaybeComplete(null);
          } else {
            future.addListener(listener, executor);
          }
        }
      }
    }
  }

  /** Returns an already completed future holding {@code value}. */
  public static ErrorPublisher immediateFuture(Object value) {
    if (value == null) {
      // A null value reuses the shared NULL instance instead of allocating a new future.
      return ImmediateFuture.NULL;
    }
    return new ImmediateFuture<>(value);
  }

  public static final class EmptyFuture<V>
      extends AbstractFutureBase.TrustedFuture<V> implements Runnable {

    @Override
    public final void run() {}

    @Override
    public final String pendingToString() {
      return null;
    }

    @Override
    public final void afterDone() {}
  }

  /** Applies {@code function} to the result of {@code input} on the calling thread. */
  public static ErrorPublisher transform(ErrorPublisher input, TransformFunction function) {
    int flag = AbstractTransformFuture.INIT_MARKER;
    AbstractTransformFuture result = new AbstractTransformFuture.TransformFuture<>();
    input.getClass();
    result.inputFuture = input;
    result.function = function;
    // With the direct executor, the transform runs on whichever thread completes the input, or at
    // once if the input is already done.
    input.addListener(result, DirectExecutor.INSTANCE);
    return result;
  }

  public static Object getDone(Future future) throws ExecutionException {
    // Throws if the future is not done, with the future in the message, so reading the result
    // never has to wait.
    Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
    return Uninterruptibles.getUninterruptibly(future);
  }

  public static ErrorPublisher immediateFailedFuture(Throwable throwable) {
    AbstractFutureBase future = new ImmediateFuture.ImmediateFailedFuture<>();
    // The exception is set before the future is returned, so callers only ever see it already
    // failed.
    future.setException(throwable);
    return future;
  }
}
