/*
 * A suspend lambda over a CoroutineScope that asks the fragment's WatchedBadgeManager to update
 * watch status for one genre id, item type and watched flag. create copies the captured values
 * into a fresh instance bound to a new completion. invoke builds such an instance and starts it
 * with a Unit result. invokeSuspend is a two-state machine that ends by returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.genre.GenreFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class GenreBadgeLoader(
    val fragment: GenreFragment,
    val genreId: Int,
    val itemType: ContentItem.ItemType,
    val includeWatched: Boolean,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GenreBadgeLoader(
            fragment, genreId, itemType, includeWatched, completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        // Each call gets its own instance, so repeated invocations never share a label.
        return (create(p1, p2) as GenreBadgeLoader).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                val manager: WatchedBadgeManager = fragment.watchedBadgeManager
                // label is set before the call, so if updateWatchStatus suspends, the resume lands
                // in branch 1 and the manager is not called a second time.
                label = 1
                if (manager.updateWatchStatus(genreId, itemType, includeWatched, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached only on resume after updateWatchStatus suspended; nothing more runs before
            // returning Unit.
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
