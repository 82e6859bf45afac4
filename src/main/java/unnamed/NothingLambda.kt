/*
 * Public no-argument action that always throws NullPointerException when invoked.
 */
package unnamed

public class NothingLambda : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
