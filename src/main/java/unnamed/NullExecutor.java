/*
 * Executor whose execute throws NullPointerException for every task and never runs it.
 */
package unnamed;

import java.util.concurrent.Executor;

class NullExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        throw null;
    }
}
