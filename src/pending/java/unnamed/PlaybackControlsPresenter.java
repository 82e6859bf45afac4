/*
 * Binds a video player to leanback playback controls, keeping the play/pause action, position
 * updates and host in step with the prepared flag. Play/pause from clicks or keys goes through
 * handleSelect, which toggles playback. It then queues a delayed recheck on a shared static
 * Handler, whose message carries a WeakReference so the presenter can still be collected.
 * ControlsCallback drives seeking: it pauses at the start, seeks while the user scrubs, then
 * restores or applies a position and resumes unless playback was already paused. updatePlayback
 * pushes the prepared state to the player, the host and the play/pause action.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public class PlaybackControlsPresenter<T extends PlayerInterface> extends MediaPlaybackFragment<T> {
    /**
     * Message code for the delayed playback-state recheck; removal and lookup match on both this
     * code and the presenter's handlerRef object.
     */
    private static final int MSG_UPDATE_PLAYBACK_STATE = 100;

    public final ControlsCallback callbacks;
    /**
     * Created once per presenter and used as the message object, so hasMessages and
     * removeMessages, which match the object by identity, touch only this presenter's rechecks.
     */
    public final WeakReference<PlaybackControlsPresenter> handlerRef;

    /**
     * Static and shared by every presenter; the no-argument Handler constructor binds it to the
     * Looper of the thread that first loads this class.
     */
    public static final Handler handler = new TimeoutHandler();

    public static class TimeoutHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_PLAYBACK_STATE) {
                PlaybackControlsPresenter presenter = ((WeakReference<PlaybackControlsPresenter>) msg.obj).get();
                // If the presenter has already been collected, the reference yields null and the
                // message is dropped.
                if (presenter != null) {
                    // Resyncs prepared with the player's actual state and pushes that state to the
                    // controls.
                    presenter.updatePlayback(presenter.prepared = presenter.player.isPlaying());
                }
            }
        }
    }

    public PlaybackControlsPresenter(androidx.fragment.app.t context, VideoPlayer videoPlayer) {
        super(context, videoPlayer);
        // This one instance must stay for the presenter's life; a fresh WeakReference would not
        // match messages already queued.
        this.handlerRef = new WeakReference<>(this);
        this.callbacks = new ControlsCallback();
    }

    @Override
    public final void attach(PlaybackGlue playbackGlue) {
        super.attach(playbackGlue);
        // The callbacks are registered through b only for that type; detach clears the same
        // registration by passing null.
        if (playbackGlue instanceof androidx.leanback.widget.cc) {
            ((androidx.leanback.widget.cc) playbackGlue).b(callbacks);
        }
    }

    @Override
    public final void detach() {
        super.detach();
        if (this.host instanceof androidx.leanback.widget.cc) {
            ((androidx.leanback.widget.cc) host).b(null);
        }
    }

    @Override
    public final void populateRows(ObjectAdapter objectAdapter) {
        // The play/pause action is kept in listener so updatePlayback can later change its state
        // and redraw it.
        this.listener = new androidx.leanback.widget.bw.h(context);
        objectAdapter.i(this.listener);
    }

    @Override
    public final androidx.leanback.widget.ca createPresenter() {
        var actionPresenter = new ControlsDescriptionPresenter();
        var controlsPresenter = new ControlsRowPresenter(this);
        controlsPresenter.f = actionPresenter;
        return controlsPresenter;
    }

    @Override
    public final void onActionClicked(ActionItem action) {
        // A click has no key event, so handleSelect treats it as a press of both play and pause,
        // which simply toggles the state.
        handleSelect(action, null);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // D-pad and back keys are left unconsumed, so focus navigation and leaving the screen keep
        // working.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                return false;
        }

        // The key is looked up among the row's d actions first, then its e actions. A match is
        // consumed on both key down and key up but acted on only at ACTION_DOWN, so one press
        // toggles once.
        ActionItem action = controlsRow.b(controlsRow.d, keyCode);
        if (action == null) {
            action = controlsRow.b(controlsRow.e, keyCode);
        }

        if (action != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                handleSelect(action, event);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void notifyStarted() {
        // A pending recheck is cancelled. If the player still differs from prepared, a new 2000 ms
        // recheck replaces it; otherwise the current state is applied at once.
        if (handler.hasMessages(MSG_UPDATE_PLAYBACK_STATE, handlerRef)) {
            handler.removeMessages(MSG_UPDATE_PLAYBACK_STATE, handlerRef);
            if (player.isPlaying() != prepared) {
                // Send a delayed message to update playback in case it's delayed
                Message msg = handler.obtainMessage(MSG_UPDATE_PLAYBACK_STATE, handlerRef);
                handler.sendMessageDelayed(msg, 2000L);
            } else {
                updatePlayback(prepared = player.isPlaying());
            }
        } else {
            updatePlayback(prepared = player.isPlaying());
        }
        super.notifyStarted();
    }

    @Override
    public final void updatePosition() {
        // Skipped while ControlsCallback reports a seek in progress, that is between e and c.
        if (!callbacks.seeking) {
            super.updatePosition();
        }
    }

    @Override
    public final void setControlsRow(androidx.leanback.widget.bw controlsRow) {
        super.setControlsRow(controlsRow);
        // A new row drops any pending recheck and immediately gets the player's current state.
        handler.removeMessages(MSG_UPDATE_PLAYBACK_STATE, handlerRef);
        updatePlayback(prepared = player.isPlaying());
    }

    public final void handleSelect(ActionItem action, KeyEvent event) {
        if (action instanceof androidx.leanback.widget.bw.h) {
            // A null event counts as both play and pause; otherwise the key decides. For example,
            // KEYCODE_MEDIA_PLAY with prepared false sets it true and starts playback. The same
            // key with prepared true matches neither branch and changes nothing.
            boolean playPausePressed = event == null || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                    event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY;

            boolean pausePressed = event == null || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                    event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE;

            if (pausePressed && prepared) {
                prepared = false;
                onPause();
            } else if (playPausePressed && !prepared) {
                prepared = true;
                startPlayback();
            }
            // This runs even when neither branch fired, so the controls are refreshed on every
            // play/pause action.
            updatePlayback(prepared);

            final Handler handler = PlaybackControlsPresenter.handler;
            final WeakReference<PlaybackControlsPresenter> handlerRef = this.handlerRef;

            // Removing first keeps a single recheck queued for this presenter. The new one fires
            // 2000 ms later to correct prepared if the player did not follow.
            handler.removeMessages(MSG_UPDATE_PLAYBACK_STATE, handlerRef);

            final Message msg = handler.obtainMessage(MSG_UPDATE_PLAYBACK_STATE, handlerRef);
            handler.sendMessageDelayed(msg, 2000L);
        }
    }

    public class ControlsCallback extends androidx.leanback.widget.cc.a {
        /**
         * seeking is true from e until c; the two positions are seek bounds, where -1 means no
         * target and c seeks only to a value of 0 or more.
         */
        public boolean seeking;
        public long endPosition;
        public long startPosition;
        public boolean wasPaused;

        @Override
        public final void c(boolean canceled) {
            final PlaybackControlsPresenter<T> presenter = PlaybackControlsPresenter.this;
            if (canceled) {
                if (startPosition >= 0) {
                    presenter.player.seekTo(startPosition);
                }
            } else if (endPosition >= 0) {
                presenter.player.seekTo(endPosition);
            }

            // Cleared before updatePosition is called below, because updatePosition is a no-op
            // while seeking is true.
            seeking = false;
            if (!wasPaused) {
                presenter.startPlayback();
            } else {
                presenter.player.setPositionUpdating(false);
                presenter.updatePosition();
            }
        }

        @Override
        public final void e() {
            seeking = true;
            final PlaybackControlsPresenter<T> presenter = PlaybackControlsPresenter.this;
            final VideoPlayer player = presenter.player;
            // Captured before the call to onPause below, so it records the state from before the
            // seek started.
            wasPaused = !player.isPlaying();
            player.setPositionUpdating(true);

            startPosition = player.getPosition();
            endPosition = -1;
            presenter.onPause();
        }

        @Override
        public final void d(long position) {
            // Each scrub step seeks the player and, when a row exists, moves the row's position to
            // the same value.
            final PlaybackControlsPresenter<T> presenter = PlaybackControlsPresenter.this;
            presenter.player.seekTo(position);
            final androidx.leanback.widget.bw controlsRow = presenter.controlsRow;
            if (controlsRow != null) {
                controlsRow.d(position);
            }
        }

        @Override
        public final androidx.leanback.widget.cb a() {
            return null;
        }

        @Override
        public final boolean b() {
            return false;
        }
    }

    /**
     * Pushes a playing (true) or paused (false) state. When paused, it refreshes the position and
     * leaves position updating on only during a seek; when playing, updating is always on. The
     * host is told through e. Nothing happens without a controls row.
     */
    public final void updatePlayback(boolean newState) {
        if (controlsRow != null) {
            if (!newState) {
                updatePosition();
                player.setPositionUpdating(callbacks.seeking);
            } else {
                player.setPositionUpdating(true);
            }
            if (host != null) {
                host.e(newState);
            }
            // The action's f is 1 for playing and 0 for paused, and it is changed and redrawn only
            // when it differs; for example, newState true with f already 1 skips the redraw.
            if (listener != null && listener.f != (newState ? 1 : 0)) {
                listener.b(newState ? 1 : 0);
                notifyItemChanged((ObjectAdapter) controlsRow.d, listener);
            }
        }
    }
}
