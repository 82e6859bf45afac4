/*
 * Calls process on the handler with null and returns whatever it yields.
 */
package unnamed

suspend fun SuspendableState(
    handler: ResultOwner
): Any? = handler.process(null)
