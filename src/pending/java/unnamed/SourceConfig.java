/*
 * Defines an AutoValue type that pairs a ClientInfo config with a source type. Instances come from
 * newBuilder, which returns ClientInfo2.Builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SourceConfig {
    public abstract ClientInfo getConfig();

    public abstract SourceType2 getSource();

    public static Builder newBuilder() {
        return new ClientInfo2.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * The builder offers setConfig and clear but no setter for the source type.
         */
        public abstract SourceConfig build();

        public abstract Builder clear();

        public abstract Builder setConfig(ClientInfo config);
    }

    public enum SourceType2 {
        UNKNOWN,
        ANDROID_FIREBASE;

        private SourceType2() {
        }
    }
}
