/*
 * A Runnable that holds a dispatcher, an event name and two millisecond values until it is run.
 * eventType picks the target: 0 casts the dispatcher to the audio renderer's EventDispatcher, and
 * any other value casts it to the video renderer's. Either way the name and both values are passed
 * unchanged, with the dispatcher, to a static method on that class.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
    /**
     * 0 selects the audio dispatcher; every other value, including negatives, selects video.
     */
    public final int eventType;
    /**
     * Typed as Object so one task class can carry either dispatcher type; run casts it according
     * to eventType.
     */
    public final Object dispatcher;
    public final String eventName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public EventDispatchTask(Object dispatcher, String eventName, long initializedTimestampMs, long initializationDurationMs, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        // The stored dispatcher must match the branch chosen here, or the cast throws
        // ClassCastException when the task runs.
        switch (this.eventType) {
            case 0: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.dispatcher;
                long timestampMs = this.initializedTimestampMs;
                long durationMs = this.initializationDurationMs;
                AudioRendererEventListener.EventDispatcher.m(eventDispatcher, this.eventName, timestampMs, durationMs);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.dispatcher;
                long timestampMs = this.initializedTimestampMs;
                long durationMs = this.initializationDurationMs;
                VideoRendererEventListener.EventDispatcher.a(eventDispatcher, this.eventName, timestampMs, durationMs);
                return;
            }
        }
    }
}
