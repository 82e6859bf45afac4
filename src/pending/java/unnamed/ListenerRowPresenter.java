/*
 * Presenter that keeps a PlaybackKeyController and stores it in each holder's l field after the
 * superclass q runs, then sets that field back to null after the superclass w runs.
 */
package unnamed;

class ListenerRowPresenter extends androidx.leanback.widget.bx {
    public final PlaybackKeyController listener;

    public ListenerRowPresenter(PlaybackKeyController listener, androidx.leanback.widget.ci presenter) {
        super((androidx.leanback.widget.c) presenter);
        this.listener = listener;
    }

    @Override
    public final void q(androidx.leanback.widget.cp.b holder, Object object) {
        super.q(holder, object);
        holder.l = listener;
    }

    @Override
    public final void w(androidx.leanback.widget.cp.b holder) {
        super.w(holder);
        // Nulling the field means the holder no longer refers to the controller after w.
        holder.l = null;
    }
}
