/*
 * Schedules and cancels delayed tasks on the main looper through an asynchronous Handler, whose
 * messages are not held back by synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

@InternalApi
public class MainThreadHandler implements MainThreadExecutor {

    public final Handler handler = Handler.createAsync(Looper.getMainLooper());

    @Override
    public final void scheduleWithDelay(long delay, Runnable runnable) {
        this.handler.postDelayed(runnable, delay);
    }

    @Override
    public final void cancel(Runnable r) {
        this.handler.removeCallbacks(r);
    }
}
