package unnamed;

import android.os.Process;

/**
 * Subclasses put their work in execute; run lowers the thread priority first.
 */
public abstract class PriorityRunnable implements Runnable {
	public abstract void execute();

	@Override
	public final void run() {
		// Run the work at background thread priority
		Process.setThreadPriority(10);
		execute();
	}
}
