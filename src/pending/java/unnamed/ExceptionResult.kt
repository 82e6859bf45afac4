/*
 * Template variant that carries a Throwable as finalException and nothing else.
 */
package unnamed

internal class ExceptionResult<T>(
    val finalException: Throwable
) : Template<T>()
