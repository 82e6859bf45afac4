/*
 * A function over de4 whose invoke ignores its argument and does nothing.
 */
package unnamed

public class NoOpReceiverBlock : (de4) -> Unit {
    override fun invoke(builder: de4) {
    }
}
