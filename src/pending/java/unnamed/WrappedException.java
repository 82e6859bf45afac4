/*
 * Unchecked exception that carries another throwable as its cause.
 */
package unnamed;

@ModuleAnnotation
@MarkerAnnotation
public class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
