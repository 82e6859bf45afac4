/*
 * stopWork forwards to stopWorkWithReason with the fixed reason code -512.
 */
package unnamed

interface WorkStopper {

    fun stopWork(workSpecId: WrappedValue) {
        stopWorkWithReason(workSpecId, -512)
    }

    fun stopWorkWithReason(
        workSpecId: WrappedValue,
        reason: Int
    )
}
