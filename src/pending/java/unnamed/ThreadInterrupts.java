/*
 * Restores the current thread's interrupt flag if the throwable is an InterruptedException,
 * ignoring any other.
 */
package unnamed;

@ModuleAnnotation
@MarkerAnnotation3
final class ThreadInterrupts
{
    public static void handleInterrupt(Throwable t)
    {
        if (t instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }
}
