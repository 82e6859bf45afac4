/*
 * Calls handler on element, and a throwable is wrapped in an l7a naming the element, then passed
 * with context to kotlinx.coroutines.b.a instead of being rethrown.
 */
package unnamed

internal fun <E> callUndeliveredHandler(handler: (E) -> Unit, element: E, context: jj1) {
    var exception: l7a? = null
    try {
        handler(element)
    } catch (e: Throwable) {
        exception = l7a("Exception in undelivered element handler for $element", e)
    }
    if (exception != null) kotlinx.coroutines.b.a(context, exception)
}
