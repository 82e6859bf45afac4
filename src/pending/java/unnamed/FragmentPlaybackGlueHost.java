/*
 * Adapts a playback host interface onto a held bc7 object: each host call either writes one of its
 * fields or calls its methods, and the host keeps no other state except a single listener. The
 * constructor stores its ika argument in the bc7 field, so ika must be a bc7 subtype. The listener
 * returned by c also forwards to that object, and e switches its aa flag and manages a delayed
 * handler message.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.leanback.widget.bs;
import androidx.leanback.widget.ca;
import androidx.leanback.widget.cc;

/**
 * Glue host that forwards playback glue calls to a {@link bc7} fragment.
 */
public class FragmentPlaybackGlueHost extends zb7 implements cc {
    public final bc7 fragment;

    public FragmentPlaybackGlueHost(ika ph) {
        this.fragment = ph;
    }

    @Override
    public final void j(ca presenter) {
        bc7 fragment = this.fragment;
        fragment.i = presenter;
        fragment.r();
        fragment.p();
    }

    @Override
    public final void i(e88 row) {
        bc7 fragment = this.fragment;
        fragment.j = row;
        fragment.s();
        fragment.r();
    }

    /**
     * Created once per host, and every call to c returns this same instance.
     */
    public final zb7.b playbackListener = new zb7.b() {

        @Override
        public final void c(int delay, int duration) {
            FragmentPlaybackGlueHost.this.fragment.n(delay, duration);
        }

        @Override
        public final void a(boolean ready) {
            // When the fragment's d field is null, the ready value is dropped; otherwise true
            // calls b on it and false calls a.
            ml7 fragment = FragmentPlaybackGlueHost.this.fragment.d;
            if (fragment != null) {
                if (ready) {
                    fragment.b();
                } else {
                    fragment.a();
                }
            }
        }

        @Override
        public final void b() {
            FragmentPlaybackGlueHost.this.fragment.getClass();
        }
    };

    @Override
    public final zb7.b c() {
        return playbackListener;
    }

    @Override
    public final void e(boolean fullWidth) {
        bc7 fragment = this.fragment;
        boolean wasEnabled = fragment.aa;
        Handler handler = fragment.am;
        // Work happens only when the flag actually changes, and the handler part runs only while
        // the fragment is resumed and its view has focus. Turning the flag on removes any pending
        // message 1 before queuing it again after the u delay, so at most one is queued; for
        // example, a u of 3000 queues it 3000 ms later. Turning it off only removes it.
        if (fullWidth != wasEnabled) {
            fragment.aa = fullWidth;
            if (fragment.isResumed() && fragment.getView().hasFocus()) {
                fragment.t(true, true);
                if (fullWidth) {
                    int delay = fragment.u;
                    if (handler != null) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, delay);
                    }
                } else if (handler != null) {
                    handler.removeMessages(1);
                }
            }
        }
    }

    @Override
    public final void d() {
        bs rowsAdapter = this.fragment.f;
        // Nothing is done while the fragment has no rows adapter.
        if (rowsAdapter == null) {
            return;
        }
        rowsAdapter.c(0, 1);
    }

    @Override
    public final void b(cc.a playbackRowListener) {
        this.fragment.b = playbackRowListener;
    }

    @Override
    public final void f(zb7.a host) {
        this.fragment.a = host;
    }

    @Override
    public final void g(dw6 adapter) {
        // Each call wraps the adapter in a new fc7, replacing any earlier wrapper.
        this.fragment.k = new fc7(adapter);
    }

    @Override
    public final void h(View.OnKeyListener keyListener) {
        // The cast to yb7 means any other OnKeyListener implementation throws ClassCastException
        // here.
        this.fragment.z = (yb7) keyListener;
    }
}
