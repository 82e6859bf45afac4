package unnamed

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource

/**
 * Wraps an [OkHttpDataSource.Factory] so that each data source it creates is wrapped in a
 * [RetryHttpDataSource].
 */
@UnstableApi
class OkHttpFactoryWrapper(
    private val upstream: OkHttpDataSource.Factory,
) : HttpDataSource.Factory {

    override fun createDataSource(): HttpDataSource {
        val inner = upstream.createDataSource()
        // Every source this factory creates is wrapped, so none reaches callers unwrapped.
        return RetryHttpDataSource(inner)
    }

    override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String>): HttpDataSource.Factory {
        // Properties go to upstream, which builds each inner source. Returning this keeps chained
        // calls on the wrapper.
        upstream.setDefaultRequestProperties(defaultRequestProperties)
        return this
    }
}
