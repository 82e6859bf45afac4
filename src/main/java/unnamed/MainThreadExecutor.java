/*
 * Contract for running a Runnable at once or after a given delay.
 */
package unnamed;

public interface MainThreadExecutor {
    void execute(Runnable runnable);

    void executeDelayed(long delay, Runnable runnable);
}
