/*
 * Completion listener that removes its paired TaskCompletionSource from the registry's pending
 * collection under the registry's lock once the task finishes. The task argument is ignored, so
 * removal happens on success, failure or cancellation alike.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionRemover implements OnCompleteListener {
    public final TaskCompletionSource source;
    public final PendingTaskRegistry tracker;

    public TaskCompletionRemover(PendingTaskRegistry registry, TaskCompletionSource taskCompletionSource) {
        this.tracker = registry;
        this.source = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        PendingTaskRegistry registry = this.tracker;
        TaskCompletionSource source = this.source;
        synchronized (registry.lock) {
            registry.pendingSources.remove(source);
        }
    }
}
