/*
 * Submits an episode rating inside withContext on DefaultDispatchers.instance, then shows a short
 * toast with the outcome. The result of rateEpisode, cast to Boolean, selects either a success
 * toast naming the title and score or a failure toast. Because withContext returns to the caller's
 * context, the toast is shown there.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import kotlinx.coroutines.withContext

internal class RatingSubmitCoroutine(
    private val owner: DownloadController,
    private val title: String,
    private val score: Int,
    private val episode: TMDBEpisode
) : suspend (HasCoroutineContext) -> Unit {
    override suspend operator fun invoke(scope: HasCoroutineContext) {
        val context: Context = owner.context
        val defaultDispatcher = DispatcherHolder.defaultDispatcher
        val dispatcher = DefaultDispatchers.instance
        val success = withContext(dispatcher) {
            rateEpisode(owner, episode, score)
        }
        if (success as Boolean) {
            // For example, title Pilot with score 8 shows "Rated Pilot: 8/10".
            Toast.makeText(context, "Rated ${title}: $score/10", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Failed to submit rating", Toast.LENGTH_SHORT).show()
        }
    }
}
