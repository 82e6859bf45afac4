/*
 * Declares a private suspending extension on ri8 that throws NullPointerException on every call.
 */
package unnamed

private suspend fun ri8<Any?>.emitBody() {
    throw NullPointerException()
}
