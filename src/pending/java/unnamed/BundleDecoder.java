/*
 * Converts one value per call, and the type code fixed at construction picks the conversion. Most
 * codes rebuild media objects from a Bundle or turn them back into one. Code 3 copies a
 * collection, and code 2 wraps a string in quotes when needed. The input is cast to the type the
 * chosen case expects, so a mismatched input fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import java.util.Collection;

public final class BundleDecoder implements ObjectFunction {

    public final int type;

    public BundleDecoder(int type) {
        this. type = type;
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 0:
                return StreamKey.fromBundle((Bundle) input);
            case 1:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
            case 2:
                {
                    // quote the value unless it is a non-empty token
                    String value = (String) input;
                    // Input that the matcher accepts in full comes back unchanged, unless it is
                    // empty. Empty input always becomes a pair of quote characters.
                    if (!TokenChars.MATCHER.matchesAll(value) || value.isEmpty()) {
                        // The sixteen extra chars leave room for the two quotes and a few escapes,
                        // and the builder grows if more are needed.
                        StringBuilder builder = new StringBuilder(value.length() + 16);
                        builder.append('"');
                        for (int i = 0; i < value.length(); i++) {
                            char c = value.charAt(i);
                            // Carriage return, backslash and double quote each get a preceding
                            // backslash. For example, if the matcher rejects a"b, the result is
                            // "a\"b".
                            if (c == '\r' || c == '\\' || c == '"') {
                                builder.append('\\');
                            }
                            builder.append(c);
                        }
                        value = builder.append('"').toString();
                    }
                    return value;
                }
            case 3:
                return CollectionCopies.copyOf((Collection) input);
            case 4:
                return Mp4Extractor.a((Track) input);
            case 5:
                return Timeline.Window.fromBundle((Bundle) input);
            case 6:
                return Timeline.Period.fromBundle((Bundle) input);
            case 7:
                return Format.fromBundle((Bundle) input);
            case 8:
                return TrackGroupArray.a((TrackGroup) input);
            case 9:
                // Codes 9, 11 and 13 go the other way and turn an object into a Bundle.
                return ((TrackGroup) input).toBundle();
            case 10:
                return TrackGroup.fromBundle((Bundle) input);
            case 11:
                return ((TrackSelectionOverride) input).toBundle();
            case 12:
                return TrackSelectionOverride.fromBundle((Bundle) input);
            case 13:
                return ((Tracks.Group) input).toBundle();
            // Handles code 14 and every code not listed above, negatives included.
            default:
                return Tracks.Group.fromBundle(((Bundle) input));
        }
    }
}
