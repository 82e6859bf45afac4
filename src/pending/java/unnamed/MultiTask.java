/*
 * Runs one of two jobs, chosen by kind, which the constructor used sets. The three Object slots
 * hold different types for each kind and are cast back in run. Kind 1 passes a delegate to
 * worker.f, then calls worker.a when a network is connected or hands an UploaderTask to worker.f
 * when none is, and runs the supplied runnable at the end. Kind 0 reloads a poster with the next
 * attempt number if the view still has focus.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.util.Objects;

public final class MultiTask implements Runnable {
  @Override
  public void run() {
    // Kind is 1 only from the Uploader constructor and 0 only from the poster constructor.
    switch (kind) {
      case 1: {
        Uploader worker = (Uploader) first;
        TransportContext req = (TransportContext) second;
        final int i = attempt;
        Runnable runnable = (Runnable) third;
        CriticalSectionGuard _klass = worker.f;
        try {
          PendingEventStore store = worker.c;
          // A null store throws NullPointerException here; that exception is not caught below, but
          // the finally block still runs the runnable.
          Objects.requireNonNull(store);
          _klass.b(new SwitchingDelegate(store, 19));
          // getActiveNetworkInfo returns null when there is no active network, so null is checked
          // before isConnected.
          NetworkInfo networkInfo =
              ((ConnectivityManager) worker.a_4.getSystemService("connectivity"))
                  .getActiveNetworkInfo();
          if (networkInfo != null && networkInfo.isConnected()) {
            worker.a(req, i);
          } else {
            _klass.b(new UploaderTask(worker, i, 2, req));
          }
        } catch (WrappedRuntimeException2 uploadInvalidException) {
          // On WrappedRuntimeException2 the attempt number is passed on incremented, so attempt 2
          // becomes 3.
          worker.d.a((req), (i + 1));
        } finally {
          // Runs the runnable on every exit path: after the call, after rescheduling, or after an
          // exception.
          runnable.run();
        }
        break;
      }
      case 0: {
        ImageView view = (ImageView) first;
        PosterAdapter.PosterViewHolder holder = (PosterAdapter.PosterViewHolder) second;
        String posterUrl = (String) third;
        // A view that has lost focus by the time this runs is skipped. Otherwise attempt 0 reloads
        // with attempt number 1.
        if (view.isFocused()) {
          final int finalI = attempt + 1;
          int i = PosterAdapter.PosterViewHolder.DEFAULT_STATE;
          holder.loadPosterImage(posterUrl, view, finalI);
        }
      }
    }
  }

  /**
   * Each slot must match the constructor that filled it, because run casts the slots by kind.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final int attempt;
  public MultiTask(Uploader worker, TransportContext req, int i, Runnable runnable) {
    kind = 1;
    first = worker;
    second = req;
    attempt = i;
    third = runnable;
  }

  public MultiTask(
      final int attempt,
      PosterAdapter.PosterViewHolder holder,
      ImageView imageView,
      String posterUrl) {
    this.kind = 0;
    this.first = imageView;
    this.second = holder;
    this.third = posterUrl;
    this.attempt = attempt;
  }
}
