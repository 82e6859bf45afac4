/*
 * Exception subtype that hands its message straight to MessageException2's constructor.
 */
package unnamed;

public class MessageException3 extends MessageException2 {
    public MessageException3(String message) {
        super(message);
    }
}
