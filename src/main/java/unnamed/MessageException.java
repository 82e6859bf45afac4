/*
 * Exception whose message goes unchanged to the MessageException2 superclass.
 */
package unnamed;

public class MessageException extends MessageException2 {
    public MessageException(String userFacingMessage) {
        super(userFacingMessage);
    }
}
