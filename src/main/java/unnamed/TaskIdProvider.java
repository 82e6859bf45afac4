/*
 * Interface with two accessors, each returning an asynchronous Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskIdProvider {
    Task getId();

    Task getTask();
}
