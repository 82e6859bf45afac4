/*
 * Holds optional movie attributes as public nullable fields, each starting null; rating is typed
 * as UsageStats.
 */
package unnamed

import android.app.usage.UsageStats

class MediaMetadata2 {
    @JvmField
    var movieId: Int? = null

    @JvmField
    var runtime: Int? = null

    @JvmField
    var releaseYear: Int? = null

    @JvmField
    var year: Int? = null

    @JvmField
    var rating: UsageStats? = null

    @JvmField
    var rank: Int? = null
}
