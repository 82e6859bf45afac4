/*
 * Subclass of UnsupportedExecutorService overriding callable wrapping and execution. Neither
 * override completes normally.
 */
package unnamed;

import java.util.concurrent.Callable;

class ExecutorBridge extends UnsupportedExecutorService {

    @Override
    public final Callable wrapCallable(Callable callable) {
        throw null;
    }

    @Override
    public final void execute(Runnable runnable) {
        throw null;
    }
}
