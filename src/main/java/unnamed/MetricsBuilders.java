/*
 * Static wrappers that each forward one value to a platform TrackChangeEvent.Builder or
 * PlaybackMetrics.Builder, so callers build track and playback metrics through these calls. Two
 * methods set fixed player name and version strings and return the builder for chaining. The rest
 * return nothing and leave build() to the caller. The last three helpers test a LogSessionId
 * against the platform's "none" id and recognise or cast a foreground-service start exception.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

/**
 * Static helpers around platform media metrics builders and foreground service exceptions.
 */
public abstract class MetricsBuilders {

  public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void setTrackCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }

  public static void setTrackChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  public static void setTrackAudioSampleRate(
      TrackChangeEvent.Builder builder, int audioSampleRate) {
    builder.setAudioSampleRate(audioSampleRate);
  }

  /**
   * Always writes the same fixed player name and returns the same builder so the caller can keep
   * chaining.
   */
  public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

  public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMs) {
    builder.setMediaDurationMillis(mediaDurationMs);
  }

  public static void setTrackBitrate(TrackChangeEvent.Builder builder, int bitrateBitsPerSecond) {
    builder.setBitrate(bitrateBitsPerSecond);
  }

  public static void setTrackContainerMimeType(
      TrackChangeEvent.Builder builder, String containerMimeType) {
    builder.setContainerMimeType(containerMimeType);
  }

  /**
   * Compares with equals, not identity, so any id equal to LOG_SESSION_ID_NONE counts as none.
   */
  public static boolean isNoneSessionId(LogSessionId sessionId) {
    return sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
  }

  /**
   * Lets callers test an IllegalStateException before calling asForegroundServiceException.
   */
  public static boolean isForegroundServiceException(IllegalStateException exception) {
    return exception instanceof ForegroundServiceStartNotAllowedException;
  }

  public static ForegroundServiceStartNotAllowedException asForegroundServiceException(
      IllegalStateException exception) {
    // This cast throws ClassCastException unless isForegroundServiceException returned true for
    // the same exception.
    return (ForegroundServiceStartNotAllowedException) exception;
  }

  /**
   * Like setPlayerName, this writes a fixed string and returns the builder for chaining.
   */
  public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.9.2");
  }

  public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
    builder.setPlaybackType(playbackType);
  }

  public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  public static void setTrackSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
    builder.setSampleMimeType(sampleMimeType);
  }

  public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }
}
