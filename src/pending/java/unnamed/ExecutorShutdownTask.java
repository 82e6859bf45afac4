/*
 * Shuts down the held executor. It stops new tasks, waits up to two seconds for running ones, then
 * calls shutdownNow if they have not finished.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

class ExecutorShutdownTask extends PriorityRunnable {

    public final ExecutorService executor;

    public ExecutorShutdownTask(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void doWork() {
        ExecutorService executorService = executor;
        try {
            executorService.shutdown();
            if (!executorService.awaitTermination(2, TimeUnit.SECONDS)) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException ignored) {
            Locale locale = Locale.US;
            executorService.shutdownNow();
        }
    }

}
