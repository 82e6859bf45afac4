/*
 * Wraps a task and routes its exception to a ResultSink; the mode is fixed at construction and
 * read on every run().
 */
package unnamed;

/**
 * Runs a task and reports failures to the completer. Mode 0 reports and rethrows, mode 1 only
 * reports, any other mode also completes with null on success.
 */
public final class ErrorReportingRunnable implements Runnable {
    public final ResultSink completer;
    public final int mode;
    public final Runnable task;

    public ErrorReportingRunnable(Runnable task, ResultSink completer, int i) {
        this.mode = i;
        this.task = task;
        this.completer = completer;
    }

    public final void run() {
        Runnable runnable;
        switch (this.mode) {
            case 0:
                runnable = this.task;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    this.completer.fail(e);
                    // Runnable.run declares no checked exceptions, so e can only be unchecked
                    // here, which lets it be rethrown without a throws clause; Errors are not
                    // caught, so the completer never hears of them.
                    throw e;
                }
            default:
                try {
                    this.task.run();
                    // complete sits inside the try, so an exception thrown by complete itself is
                    // also passed to fail.
                    this.completer.complete(null);
                    return;
                } catch (Exception e2) {
                    this.completer.fail(e2);
                    return;
                }
            // Label order does not matter: mode 1 lands here even though default is written first.
            case 1:
                runnable = this.task;
                try {
                    runnable.run();
                    return;
                } catch (Exception e3) {
                    this.completer.fail(e3);
                    return;
                }
        }
    }
}
