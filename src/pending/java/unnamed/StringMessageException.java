/*
 * An exception type that passes its message string straight to Base.
 */
package unnamed;

public class StringMessageException extends Base {
    public StringMessageException(String message) {
        super(message);
    }
}
