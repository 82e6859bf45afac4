/*
 * Unchecked exception that carries a message together with the underlying cause.
 */
package unnamed;

public class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(String message, Throwable cause) {
        super(message, cause);
    }
}
