/*
 * Holds one shared zero-length TvContentRating array, created when the class is loaded and used as
 * an empty rating list.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.media.tv.TvContentRating;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TvContentRatings {
    public static final TvContentRating[] EMPTY_RATINGS;
    static {
        EMPTY_RATINGS = new TvContentRating[0];
    }
}
