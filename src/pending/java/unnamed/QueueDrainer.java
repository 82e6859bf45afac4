/*
 * Runnable that loops forever, blocking on the resource reference queue and handing each dequeued
 * weak reference to cleanupActiveReference. Interruption is the only exit, and the interrupt flag
 * is restored before returning.
 */
package unnamed;

class QueueDrainer implements Runnable {
    public final ActiveResources processor;

    public QueueDrainer(ActiveResources activeResources) {
        this.processor = activeResources;
    }

    @Override
    public final void run() {
        ActiveResources activeResources = this.processor;
        while (true) {
            try {
                activeResources.cleanupActiveReference((ActiveResources.ResourceWeakReference) activeResources.resourceReferenceQueue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
