/*
 * Suspending lambda holding a TextSource and a string, whose invoke throws NullPointerException.
 */
package unnamed

internal class SuspendStringLambda(
    val owner: TextSource,
    val arg: String
) {
    suspend operator fun invoke(): String {
        throw NullPointerException()
    }
}
