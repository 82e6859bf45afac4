/*
 * Calls the dialog repository's observe with the dialog's key and collects that flow with an
 * UpdateCollectBlock tied to the same dialog.
 */
package unnamed

internal class `ContentFetchLambda`(owner: UpdateDialog) {
    private val dialog = owner

    suspend operator fun invoke(it: HasCoroutineContext) {
        val f = dialog.repository.observe(dialog.key)
        val f2 = `UpdateCollectBlock`(dialog)
        Flows.collect(f, f2)
    }
}
