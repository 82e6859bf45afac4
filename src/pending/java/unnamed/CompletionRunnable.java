/*
 * Delivers a background task's outcome: a cancelled task gets onCancelled, any other gets
 * onComplete. The status becomes FINISHED only after that callback returns, so it is not set if
 * the callback throws.
 */
package unnamed;

class CompletionRunnable implements Runnable {
    public final BackgroundTask owner;
    public final Object value;

    public CompletionRunnable(BackgroundTask adapter, Object data) {
        this.owner = adapter;
        this.value = data;
    }

    @Override
    public final void run() {
        BackgroundTask adapter = this.owner;
        Object value = this.value;

        if (adapter.cancelled.get()) {
            adapter.onCancelled(value);
        } else {
            adapter.onComplete(value);
        }
        adapter.status = BackgroundTask.Status.FINISHED;
    }
}
