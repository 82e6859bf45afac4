/*
 * Reports whether a value is the very instance stored as target. The answer is always false when
 * the target is a ProgressValue or ExceptionResult.
 */
package unnamed

private class DirectTargetCheck {
    private val target: Template<Any?>

    constructor(target: Template<Any?>) {
        this.target = target
    }

    suspend fun isDirectTarget(value: Template<Any?>): Boolean =
        target !is ProgressValue && target !is ExceptionResult && value === target
}
