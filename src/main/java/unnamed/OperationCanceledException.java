/*
 * Unchecked exception whose only constructor sets a fixed cancellation message.
 */
package unnamed;

public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException() {
        super("The operation has been canceled.");
    }
}
