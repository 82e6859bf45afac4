package unnamed

/**
 * Passes the exception to every registered handler, then reports it to the current thread's
 * uncaught exception handler.
 */
fun handleCoroutineExceptionImpl(context: ExecutionContext, exception: Throwable) {
    for (handler in ExceptionHandlers.handlers) {
        try {
            handler.af()
        } catch (e: HandledException) {
            return
        } catch (e: Throwable) {
            // Don't crash if a single CoroutineExceptionHandler fails, but notify of the failure
            val error = if (exception === e) {
                // If the handler rethrew the same exception, it is reported as is rather than
                // wrapped around itself.
                exception
            } else {
                // The original exception is attached as suppressed so it still shows in the
                // report.
                RuntimeException("Exception while trying to handle coroutine exception", e).also {
                    ExceptionUtils.addSuppressed(it, exception)
                }
            }
            val currentThread = Thread.currentThread()
            // After reporting, the loop continues with the remaining handlers.
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, error)
        }
    }
    try {
        // Failures while attaching the context diagnostic are ignored so the final report still
        // happens.
        ExceptionUtils.addSuppressed(exception, ContextDiagnosticException(context))
    } catch (e: Throwable) {
    }
    val currentThread = Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
}
