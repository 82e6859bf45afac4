/*
 * Adapts a Runnable to Callable: call runs the stored task for any kind value and then returns
 * null; kind and task are fixed at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableTask2 implements Callable
{
    public final int kind;
    public final Runnable task;

    public RunnableTask2(Runnable task, int kind)
    {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object call()
    {
        switch (kind) {
            case 0:
                task.run();
                break;
            default:
                task.run();
                break;
        }
        return null;
    }
}
