/*
 * An OkHttp interceptor that passes each request on unchanged and stores the URL of the request
 * behind the returned response on the player activity.
 */
package unnamed

import com.quadevex.ps.ui.player.VideoPlayerActivity
import okhttp3.Interceptor
import okhttp3.Response

@Internal
class VideoUrlInterceptor(private val activity: VideoPlayerActivity) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        activity.lastResponseUrl = response.request.url.toString()

        return response
    }
}
