/*
 * AutoValue value types describing a stream: its source, its quality and its subtitle, each an
 * immutable nested AutoValue class. AutoValue generates constructors, equals, hashCode and
 * toString from the abstract accessors.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DebridStreamInfo {

    public abstract StreamSource source();

    public abstract QualityInfo quality();

    public abstract SubtitleInfo subtitle();

    @AutoValue
    public abstract static class StreamSource {
        public abstract String name();

        public abstract int size();

        public abstract SourceType type();

        public abstract String title();

        public abstract String hash();

        public abstract String url();
    }

    @AutoValue
    public abstract static class QualityInfo {
        public abstract int width();

        public abstract int height();

        public abstract long bitrate();

        public abstract boolean hdr();

        public abstract String container();

        public abstract String codec();

        public abstract String audioCodec();

        public abstract int channels();

        public abstract long duration();
    }

    @AutoValue
    public abstract static class SubtitleInfo {
        public abstract boolean isForced();

        public abstract String language();

        public abstract String format();
    }
}
