/*
 * Holds an exception's message, class name and stack frames, with cause linking to the next
 * snapshot so a chain of causes forms a list.
 */
package unnamed;

public class ThrowableSnapshot {
    public final String message;
    public final String className;
    public final java.lang.StackTraceElement[] stackTrace;
    public final unnamed.ThrowableSnapshot cause;

    public ThrowableSnapshot(String message, String className, StackTraceElement[] stackTrace, ThrowableSnapshot cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
