package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Supplies a {@link Task}.
 */
public interface TaskProvider {
    /**
     * It has one abstract method, so a lambda can implement it.
     */
    public Task getTask();
}
