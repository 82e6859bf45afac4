/*
 * Playback controls that track a play state and turn key presses and action clicks into starting
 * or pausing the player. startPlayback sets playState to 1 and onPause sets it to 0, and each
 * records the resume position in playStartTime before refreshing the controls. Values of 10 or
 * more, or -10 or less, make Back, Escape and the D-pad keys restart playback. setPlaying keeps
 * the play/pause action, the player's position updates and the glue in line with a single playing
 * flag.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.bw;
import androidx.leanback.widget.ca;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlaybackKeyController<T extends PlayerInterface> extends MediaPlaybackFragment<T> {
    /**
     * populateRows removes this action from the adapter and clears it; dispatchAction does nothing
     * when this action is clicked.
     */
    public bw.l startAction;
    public bw.m stopAction;
    /**
     * Resume position: 0 after a stopped run that reached the end, otherwise the position read
     * when playback started or paused.
     */
    public long playStartTime;
    public int playState;

    @Retention(RetentionPolicy.SOURCE)
    @NotNullLanguageSupported
    public @interface State {
    }

    protected PlaybackKeyController() {
        super(null, null);
    }

    @Override
    public final void startPlayback() {
        // Nothing changes until the player is ready, so playState and prepared keep their old
        // values.
        if (!player.isReady()) {
            return;
        }
        // Restart from the beginning when a stopped player already reached the end
        if (playState == 0 && player.getPosition() >= player.getDuration()) {
            playStartTime = 0L;
        } else {
            // Only states 0 and 1 read the player; for example, state 5 yields -1 here.
            playStartTime = getCurrentPosition();
        }
        System.currentTimeMillis();
        // prepared and playState are set before refreshControls, so setPlaying(prepared) shows the
        // action as playing.
        prepared = true;
        playState = 1;
        player.playFrom(playStartTime);
        super.startPlayback();
        refreshControls();
    }

    public final void setPlaying(boolean playing) {
        // Without a controls row, neither the player's position updates nor the glue are touched.
        if (controlsRow == null) {
            return;
        }
        if (!playing) {
            updatePosition();
            player.setPositionUpdating(false);
        } else {
            player.setPositionUpdating(true);
        }
        if (glue != null) {
            glue.onPlayingChanged(playing);
        }
        ObjectAdapter primaryActionsAdapter = (ObjectAdapter) controlsRow.d;
        bw.e playPauseAction = listener;
        // The action is changed and its adapter item notified only when its value differs from 1
        // for playing or 0 for paused, so repeated refreshes don't redraw it.
        if (playPauseAction != null && playPauseAction.f != (playing ? 1 : 0)) {
            playPauseAction.b(playing ? 1 : 0);
            notifyItemChanged(primaryActionsAdapter, listener);
        }
    }

    @Override
    public final void populateRows(ObjectAdapter classPresenterSelector) {
        // Stop and start actions are removed and cleared, and a play/pause action is added only
        // when none exists, so a second call adds no duplicate.
        bw.m stopAction2 = stopAction;
        if (stopAction2 != null) {
            classPresenterSelector.remove(stopAction2);
            stopAction = null;
        }
        if (listener == null) {
            listener = new bw.h(context);
            bw.h playPauseAction = new bw.h(context);
            listener = playPauseAction;
            classPresenterSelector.add(playPauseAction);
        }

        bw.l startAction3 = startAction;
        if (startAction3 != null) {
            classPresenterSelector.remove(startAction3);
            startAction = null;
        }
    }

    @Override
    public final void onActionClick(ActionItem action) {
        dispatchAction(action, null);
    }

    @Override
    public final ca createPresenter() {
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        return new ListenerRowPresenter(this, classPresenterSelector);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Keys other than Back (4), Escape (111) and the D-pad directions (19 to 22) are looked up
        // in controlsRow.d first, then in controlsRow.e.
        if (keyCode != 4 && keyCode != 111 && keyCode != 19 && keyCode != 20 && keyCode != 21 && keyCode != 22) {
            ActionItem action = controlsRow.b(controlsRow.d, keyCode);
            if (action == null) {
                action = controlsRow.b(controlsRow.e, keyCode);
            }
            if (action != null) {
                // The action fires only on key down (0), but the key up is consumed as well, so it
                // is not passed on.
                if (keyEvent.getAction() == 0) {
                    dispatchAction(action, keyEvent);
                }
                return true;
            }
            return false;
        }
        // Leaving fast forward or rewind resumes normal playback
        if (playState >= 10 || playState <= -10) {
            startPlayback();
            setPlaying(prepared);
            // Only Back and Escape are consumed here; D-pad keys return false and are passed on.
            return keyCode == 4 || keyCode == 111;
        }
        return false;
    }

    @Override
    public final long getCurrentPosition() {
        // States 2 to 9 and -9 to -1 return -1 without reading the player.
        if (playState != 0 && playState != 1) {
            if (playState >= 10) {
                throw null;
            }
            if (playState <= -10) {
                throw null;
            }
            return -1L;
        }
        return player.getPosition();
    }

    public final void dispatchAction(ActionItem action, KeyEvent event) {
        if (action == listener) {
            // A click has no event, so both flags are true; media play/pause (85) also sets both,
            // play (126) sets only play and pause (127) sets only pause.
            boolean playRequested = event == null || event.getKeyCode() == 85 || event.getKeyCode() == 126;
            boolean pauseRequested = event == null || event.getKeyCode() == 85 || event.getKeyCode() == 127;
            // With both flags set, a playing state pauses and any other state starts playback; a
            // pause-only key pauses from any state but 0, for example from state 10.
            if (pauseRequested && (playRequested ? playState == 1 : playState != 0)) {
                onPause();
                setPlaying(prepared);
                return;
            }
            if (playRequested && playState != 1) {
                startPlayback();
            }
            // Refreshes the action even when nothing changed, for example on a play key while
            // already playing.
            setPlaying(prepared);
        } else if (action != startAction && action != stopAction) {
            if (action != null) {
                return;
            }
            if (player.isReady()) {
                throw null;
            }
        }
    }

    public final void refreshControls() {
        setPlaying(prepared);
    }

    @Override
    public final void onStateChanged() {
        refreshControls();
        super.onStateChanged();
    }

    @Override
    public final void onPause() {
        // prepared and playState are cleared before the position is read, so getCurrentPosition
        // takes the state-0 branch and reads the player.
        prepared = false;
        playState = 0;
        playStartTime = getCurrentPosition();
        System.currentTimeMillis();
        super.onPause();
        refreshControls();
    }

    @Override
    public final void setControlsRow(bw controlsRow) {
        // Refreshes right after the row is set, because setPlaying does nothing while the row is
        // null.
        super.setControlsRow(controlsRow);
        refreshControls();
    }
}
