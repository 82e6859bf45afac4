/*
 * Adapts a Runnable to a Callable: call runs the task once, then hands back the result fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunAndReturn implements Callable {
    public final int mode;
    public final Runnable task;
    public final Object result;

    public RunAndReturn(Runnable task, Object result, int mode) {
        this.mode = mode;
        this.task = task;
        this.result = result;
    }

    @Override
    public final Object call() {
        // An exception thrown by the task propagates before any result is returned.
        switch (this.mode) {
            case 0:
                this.task.run();
                break;
            default:
                this.task.run();
                break;
        }
        return this.result;
    }
}
