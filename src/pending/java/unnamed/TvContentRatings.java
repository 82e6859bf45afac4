package unnamed;

import android.media.tv.TvContentRating;

@AbstractWorkMarker
public class TvContentRatings {
    public static final TvContentRating[] EMPTY_RATINGS;
    static {
        // A shared zero-length array that callers can return instead of allocating empty arrays.
        EMPTY_RATINGS = new TvContentRating[0];
    }
}
