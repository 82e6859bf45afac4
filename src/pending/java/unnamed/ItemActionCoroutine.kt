/*
 * Coroutine body that passes its item to the loader's onContentChanged. It swallows
 * CancellationException and prints the stack trace of any other Exception; Throwables that are not
 * Exceptions still propagate.
 */
package unnamed

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class ItemActionCoroutine(val owner: ContentLoader, val item: ContentItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.onContentChanged(item)
        } catch (e: CancellationException) {
            // Cancellation is ignored on purpose.
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
