package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Returns the given result, throwing the cause of an [ExceptionalResult] instead.
 */
internal class ErrorUnwrappingTransform : us3(0, null, null, null, 0),
    (AtomicStateHolder, Any?, Any?) -> Any? {
    override fun invoke(
        holder: AtomicStateHolder,
        argument: Any?,
        result: Any?
    ): Any? {
        val updater: AtomicReferenceFieldUpdater<*, *> = AtomicStateHolder.STATE_UPDATER
        // in the case of an error/exception, unwrap it
        if (result is ExceptionalResult) {
            // Rethrows the stored cause itself rather than a wrapper, so callers see its original
            // type; any other result, null included, passes through.
            throw result.cause
        }
        // otherwise, return safely
        return result
    }
}
