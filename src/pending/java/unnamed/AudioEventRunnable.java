/*
 * Runnable that hands stored decoder counters to one of two static helpers on the audio renderer
 * event dispatcher, chosen by kind.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;
    /**
     * Kind 0 calls helper c, and every other value calls helper d with the same dispatcher and
     * counters.
     */
    public final int kind;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch(this.kind) {
          case 0: {
            AudioRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
            return;
          }
          default: {
            AudioRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
          }
        }
    }
}
