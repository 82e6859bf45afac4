/*
 * Provides a direct executor that runs each task on the calling thread, and a factory that wraps
 * any executor in a SequentialExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public class SequentialExecutors {

    public enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public final void execute(Runnable command) {
            command.run();
        }
    }

    public static Executor sequentialExecutor(Executor executor) {
        return new SequentialExecutor(executor);
    }

}
