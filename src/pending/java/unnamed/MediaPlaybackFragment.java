/*
 * Connects a VideoPlayer to a leanback playback glue. The constructor installs a callbacks object
 * on the player, and those callbacks push duration and position into the controls row and notify
 * the registered entries. attach wires the glue, builds the controls row and presenter if they are
 * missing, replays the ended, start-pending and size state to the glue's listener, and hands the
 * player a surface source. detach undoes this, resets and releases the underlying MediaPlayer, and
 * stops position updates. onStart and onStop switch those updates on and off.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;

public abstract class MediaPlaybackFragment<T extends PlayerInterface> extends ContextualModule implements PlaybackHandler, View.OnKeyListener {

    public boolean prepared = false;
    /**
     * Set to true by detach when the player was prepared; attach forwards it to the glue's state
     * listener, so a glue attached later sees the ended state.
     */
    public boolean ended = false;
    public String subtitle;
    /**
     * Taken from the glue in attach and cleared in detach; it is null whenever no glue with a
     * listener is attached.
     */
    public PlaybackGlue.PlaybackStateListener stateListener;
    /**
     * The constructor fixes both dimensions at 0, and attach reports a size only when both are
     * nonzero.
     */
    public final int mediaWidth;
    public final int mediaHeight;
    /**
     * When this is true at attach time the glue's listener gets onStartPending; detach clears it.
     */
    public boolean startPending;
    public final VideoPlayer player;
    /**
     * Created on the first attach unless setControlsRow supplied one earlier; the callbacks pass
     * it -1 instead of a real value whenever the player is not ready.
     */
    public androidx.leanback.widget.bw controlsRow;
    /**
     * Built by the subclass's createPresenter on the first attach and reused on every later
     * attach.
     */
    public androidx.leanback.widget.ca presenter;
    public androidx.leanback.widget.bw.h listener;


    public String title;

    /**
     * Fixed start values are set first. The callbacks object then replaces whatever callbacks the
     * player had. The callbacks read this.player only when they are invoked, and by then the field
     * has been assigned.
     */
    public MediaPlaybackFragment(final Context context, final VideoPlayer player) {
        super(context);
        this.mediaWidth = 0;
        this.mediaHeight = 0;
        this.startPending = false;

        PlayerInterface.PlayerCallbacks server = new PlayerInterface.PlayerCallbacks() {
            @Override
            public final void notifyListeners() {
                final MediaPlaybackFragment<T> fragment = MediaPlaybackFragment.this;
                final VideoPlayer player = fragment.player;
                final androidx.leanback.widget.bw row = fragment.controlsRow;
                if (row != null) {
                    row.e(player.isReady() ? player.getDuration() : -1L);
                }
                final ArrayList entries = fragment.getEntries();
                if (entries != null) {
                    final int size = entries.size();
                    for (int i = 0; i < size; ++i) {
                        ((ContextualModule.Listener) entries.get(i)).onAttached(fragment);
                    }
                }
            }

            @Override
            public final void onPositionUpdate() {
                MediaPlaybackFragment.this.updatePosition();
            }

            @Override
            public final void onStateChanged() {
                // onPause and startPlayback both fire onStateChanged, so every pause and start
                // they perform reaches notifyStarted.
                MediaPlaybackFragment.this.notifyStarted();
            }
        };
        this.player = player;
        player.callbacks = server;
    }

    /**
     * Redraws the first occurrence of the item. An item that is not present is ignored.
     */
    public static void notifyItemChanged(final ObjectAdapter adapter, final Object item) {
        final int index = adapter.items.indexOf(item);
        if (index >= 0) {
            adapter.notifyArrayItemRangeChanged(index, 1);
        }
    }

    @Override
    public final boolean isActive() {
        // Active depends only on whether the player reports ready; the glue is not checked.
        return this.player.isReady();
    }

    @Override
    public final void onInit() {

    }

    @Override
    public void attach(final PlaybackGlue glue) {
        super.attach(glue);
        glue.setHostCallback(this);
        glue.setKeyListener(this);
        // A row already set through setControlsRow is kept. Only a missing row is created, and
        // creating it also fills its action adapters.
        if (this.controlsRow == null) {
            this.setControlsRow(new androidx.leanback.widget.bw(this));
        }
        if (this.presenter == null) {
            this.presenter = this.createPresenter();
        }
        glue.setRowPresenter(this.presenter);
        glue.setRow(this.controlsRow);
        this.stateListener = glue.getStateListener();
        // Replays the state gathered while no listener was attached: the size, only if both
        // dimensions are nonzero, a pending start, and the ended flag, which is sent even when it
        // is false.
        if (this.stateListener != null) {
            final int mediaWidth = this.mediaWidth;
            if (mediaWidth != 0) {
                final int mediaHeight = this.mediaHeight;
                if (mediaHeight != 0) {
                    this.stateListener.onVideoSizeChanged(mediaWidth, mediaHeight);
                }
            }
            if (this.startPending) {
                this.stateListener.onStartPending();
            }
            this.stateListener.setEnded(this.ended);
        }
        // Only a glue that can host surface callbacks gets the player as a surface consumer. The
        // player keeps that host in dataSource so that detach can later replace the callback.
        if (glue instanceof SurfaceCallbackHost) {
            final SurfaceCallbackHost host = (SurfaceCallbackHost) glue;
            final VideoPlayer player = this.player;
            player.dataSource = host;
            host.addSurfaceCallback(player.new SurfaceCallback());
        }
    }

    @Override
    public void detach() {
        // Clears start-pending and tells the old listener that playback has not ended before
        // dropping it.
        this.startPending = false;
        final PlaybackGlue.PlaybackStateListener currentListener = this.stateListener;
        if (currentListener != null) {
            currentListener.setEnded(false);
        }
        this.stateListener = null;
        final VideoPlayer player = this.player;
        final MediaPlayer mediaPlayer = player.mediaPlayer;
        SurfaceCallbackHost ownSurfaceCallbackHost = player.dataSource;
        // Sets the host's surface callback to null and forgets the host, so a later detach skips
        // this step.
        if (ownSurfaceCallbackHost != null) {
            ownSurfaceCallbackHost.addSurfaceCallback(null);
            player.dataSource = null;
        }
        // The player's callbacks were created by this instance, so it is the one to mark as ended.
        if (player.prepared) {
            // A prepared player is marked unprepared and this fragment is marked ended; the
            // listeners are notified only when the player has a surface.
            player.prepared = false;
            final MediaPlaybackFragment<T> fragment = this;
            fragment.ended = true;
            final PlaybackGlue.PlaybackStateListener fragmentListener = fragment.stateListener;
            if (fragmentListener != null) {
                fragmentListener.setEnded(true);
            }
            if (player.hasSurface) {
                player.callbacks.notifyListeners();
            }
        }
        // The player is reset before it is released, position updates stop after the release, and
        // super.detach runs last, after all player cleanup.
        mediaPlayer.reset();
        if (player.prepared) {
            player.prepared = false;
            final MediaPlaybackFragment<T> fragment = this;
            fragment.ended = true;
            final PlaybackGlue.PlaybackStateListener fragmentListener = fragment.stateListener;
            if (fragmentListener != null) {
                fragmentListener.setEnded(true);
            }
            if (player.hasSurface) {
                player.callbacks.notifyListeners();
            }
        }
        player.hasSurface = false;
        mediaPlayer.release();
        player.setPositionUpdating(false);
        super.detach();
    }

    @Override
    public final void onStart() {
        this.player.setPositionUpdating(true);
    }

    @Override
    public final void onStop() {
        this.player.setPositionUpdating(false);
    }

    @Override
    public void onPause() {
        // Pauses only when the player reports playing, so a player that is already paused or not
        // prepared produces no state callback.
        final VideoPlayer player = this.player;
        if (player.isPlaying()) {
            player.mediaPlayer.pause();
            player.callbacks.onStateChanged();
        }
    }

    @Override
    public final void onResume() {
    }

    /**
     * Reads straight from the player. A caller that wants -1 when the player is not ready must
     * check isReady first, as updatePosition does.
     */
    public long getCurrentPosition() {
        return this.player.getPosition();
    }

    /**
     * Hook for subclasses to add primary actions. setControlsRow calls it with a fresh adapter
     * only when the row has none, before storing that adapter on the row.
     */
    public void populateRows(final ObjectAdapter primaryActions) {
    }

    public abstract androidx.leanback.widget.ca createPresenter();

    /**
     * Casts each entry to ContextualModule.Listener in order, so an entry that is not a listener
     * throws ClassCastException and a null entry throws NullPointerException. Subclasses may
     * override this to react to player state changes.
     */
    public void notifyStarted() {
        final ArrayList entries = this.getEntries();
        if (entries != null) {
            final int size = entries.size();
            for (int i = 0; i < size; ++i) {
                ((ContextualModule.Listener) entries.get(i)).getClass();
            }
        }
    }

    public void updatePosition() {
        // Uses the same -1 rule as notifyListeners: the row's d gets the real position only when
        // the player is ready.
        final androidx.leanback.widget.bw controlsRow = this.controlsRow;
        if (controlsRow != null) {
            controlsRow.d(this.player.isReady() ? this.getCurrentPosition() : -1L);
        }
    }

    public void startPlayback() {
        final VideoPlayer player = this.player;
        final MediaPlayer mediaPlayer = player.mediaPlayer;
        // Needs a prepared player and does nothing if it is already playing. After start it fires
        // a state change and then a position update, in that order.
        if (player.prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            player.callbacks.onStateChanged();
            player.callbacks.onPositionUpdate();
        }
    }

    /**
     * Stores the row first so that the calls below act on it, then sends -1 to its d and e.
     */
    public void setControlsRow(final androidx.leanback.widget.bw controlsRow) {
        this.controlsRow = controlsRow;
        controlsRow.d(-1L);
        this.controlsRow.e(-1L);
        final androidx.leanback.widget.bw row = this.controlsRow;
        // Field h is set to -1, and i.a(-1) is called only when h held another value and i is set.
        if (row.h != -1L) {
            row.h = -1L;
            final androidx.leanback.widget.bw.f i = row.i;
            if (i != null) {
                i.a(-1L);
            }
        }
        // Action adapters that already exist are kept. Only a missing one is created, and only the
        // primary adapter goes through populateRows.
        if (this.controlsRow.d == null) {
            final ObjectAdapter primaryActions = new ObjectAdapter(new androidx.leanback.widget.t());
            this.populateRows(primaryActions);
            this.controlsRow.d = primaryActions;
        }
        if (this.controlsRow.e == null) {
            final ObjectAdapter secondaryActions = new ObjectAdapter(new androidx.leanback.widget.t());
            this.controlsRow.e = secondaryActions;
        }
        final androidx.leanback.widget.bw controlsRow2 = this.controlsRow;
        // After c is cleared, the player's duration and current position replace the -1 values
        // sent above, and an attached host is told that the row changed.
        if (controlsRow2 != null) {
            controlsRow2.c = null;
            controlsRow2.e(this.player.getDuration());
            this.controlsRow.d(this.getCurrentPosition());
            final PlaybackGlue host = this.host;
            if (host != null) {
                host.notifyRowChanged();
            }
        }
    }

}
