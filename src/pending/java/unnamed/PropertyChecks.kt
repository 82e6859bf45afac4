/*
 * Extension that reports whether a Sized value is satisfied by returning its evaluate result.
 */
@file:JvmName("PropertyChecks")

package unnamed

fun Sized.isSatisfied(): Boolean {
    return this.evaluate()
}
