/*
 * Disposes the wrapped handle whenever this cancel handler runs, whatever the cause.
 */
package unnamed

internal class DisposeOnCancel(
    @JvmField val handle: DisposableHandle
) : CancelHandler {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
