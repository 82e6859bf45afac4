/*
 * Executor whose execute never runs the command and instead throws NullPointerException.
 */
package unnamed;

import java.util.concurrent.Executor;

class StubExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        throw null;
    }
}
