/*
 * A second function over de4 that likewise ignores its argument and returns Unit.
 */
package unnamed

public class NoOpReceiverInit : (de4) -> Unit {
    override fun invoke(builder: de4) {
    }
}
