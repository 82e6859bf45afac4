/*
 * Runs one of many small jobs chosen by the integer taskId given at construction, and each job
 * casts the shared payload to the type its case expects, so the id and the payload's runtime type
 * must match or run throws ClassCastException. Most cases move focus, detach or hide a view, or
 * hand the payload to one static method. Others close a resource, fire a one-shot runnable,
 * persist a dirty cache snapshot or append to a log file. Case 12 drives a constraint-tracking
 * worker and registers another instance of this class with id 13, which cancels that worker's
 * constraint watch once its future completes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.quadevex.ps.R;
import com.quadevex.ps.ui.actor.ActorBiographyDialog;
import com.quadevex.ps.ui.contextmenu.ContextMenuAdapter;
import com.quadevex.ps.ui.home.HomeFragment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Level;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Selects the branch of run: ids 0 to 28 each have their own case, and any other value falls
     * to the default branch.
     */
    public final int taskId;
    /**
     * The object the chosen case acts on; the type it must have depends on taskId.
     */
    public final Object payload;

    /**
     * Takes the payload first and the id second, the reverse of the field order.
     */
    public TaskDispatchRunnable(Object obj, int i) {
        this.taskId = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        String tag;
        switch (this.taskId) {
            case 0:
                // Case 0 closes the payload. A failure from close is not rethrown: it goes to the
                // interrupt handler and is then logged as a warning, so the posting thread keeps
                // running.
                AutoCloseable it = (AutoCloseable) this.payload;
                Dispatcher2 closeLogger = CloseFailureLog.logger;
                try {
                    StringBuilders.closeResource(it);
                } catch (Exception e) {
                    ThreadInterrupts.handleInterrupt(e);
                    CloseFailureLog.logger.get().log(Level.WARNING, "thrown by close()", e);
                }
                return;
            case 1:
                // Case 1 fires the held runnable and then clears it, so a second run on the same
                // holder does nothing; if the runnable throws, the field stays set.
                Bundle2.DeferredRunnable holder = (Bundle2.DeferredRunnable) this.payload;
                Runnable pending = holder.runnable;
                if (pending != null) {
                    pending.run();
                    holder.runnable = null;
                }
                return;
            case 2:
                View hostView = ((StateAnimatorHost) this.payload).view;
                // Case 2 detaches the host view from its parent; a null parent, or one that is not
                // a ViewGroup, leaves the view where it is.
                ViewParent parent = hostView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(hostView);
                }
                return;
            case 3:
                RequestManager.RequestQueue rq = (RequestManager.RequestQueue) this.payload;
                // Case 3 empties the pending slot first and copies the cache only if its mark is
                // set, so a run with nothing marked persists nothing.
                rq.pendingSlot.set(null);
                Map bitmapHunterCopy = null;
                synchronized (rq) {
                    // Both locks are held only while copying. The entries are snapshotted into an
                    // unmodifiable map and the mark is cleared with the same reference kept, so a
                    // repeat run persists again only after the mark is set again.
                    if (rq.cache.isMarked()) {
                        KeyValueStore empty = (KeyValueStore) rq.cache.getReference();
                        synchronized (empty) {
                            HashMap entries = empty.entries;
                            bitmapHunterCopy = Collections.unmodifiableMap(new HashMap<>(entries));
                        }
                        AtomicMarkableReference atomicMarkableReference = rq.cache;
                        atomicMarkableReference.set((KeyValueStore) atomicMarkableReference.getReference(), false);
                    }
                }
                if (bitmapHunterCopy != null) {
                    // Persisting runs outside both locks and works on the snapshot, so the store's
                    // live entries can change while it writes.
                    rq.this$0.store.persist(rq.this$0.name, bitmapHunterCopy, rq.forceLarge);
                    return;
                }
                return;
            case 4:
                // Cases 4 and 5 only request focus, either on the scroll view itself or on the
                // panel's focusView.
                ScrollView scrollView = (ScrollView) this.payload;
                int tv = ActorBiographyDialog.defaultValue;
                scrollView.requestFocus();
                return;
            case 5:
                FocusablePanel panel = (FocusablePanel) this.payload;
                panel.focusView.requestFocus();
                return;
            case 6:
                // Like cases 8, 9, 17, 18, 19, 20 and 22, this case only casts the payload and
                // passes it to one static method of that class.
                AdsMediaSource.d((AdsMediaSource) this.payload);
                return;
            case 7:
                String str = (String) this.payload;
                try {
                    // Case 7 appends the payload string to the current log file and swallows every
                    // failure; when there is no current file, nothing is written.
                    File file = AppLogger.currentLogFile;
                    if (file == null) {
                        return;
                    }
                    // Rotate the log once it grows past 5 MB
                    if (file.exists() && file.length() > 5242880) {
                        // Rotation renames the full file to an archive in the same directory,
                        // deleting any older archive first. Because file still names the original
                        // path, the FileWriter below then creates a fresh file there: a
                        // 6,000,000-byte log becomes the archive, and the string starts a new,
                        // empty log.
                        try {
                            File file2 = AppLogger.currentLogFile;
                            if (file2 != null) {
                                File parentDirectory = file2.getParentFile();
                                File archivedLog = new File(parentDirectory, "quadevex_log_old.txt");
                                if (archivedLog.exists()) {
                                    archivedLog.delete();
                                }
                                file2.renameTo(archivedLog);
                            }
                        } catch (Exception e2) {
                        }
                    }
                    // Opened in append mode so the lines already in the log are kept.
                    FileWriter writer = new FileWriter(file, true);
                    try {
                        FileWriter fileWriter = writer;
                        fileWriter.write(str);
                    } catch (Throwable th) {
                        // When the write fails, the writer is closed with the failure attached and
                        // the run ends quietly, so the close below is reached only after a
                        // successful write.
                        Throwable firstFailure = th;
                        try {
                            throw firstFailure;
                        } catch (Throwable rethrown) {
                            try {
                                CloseableUtilsKt.closeFinally(writer, firstFailure);
                                throw rethrown;
                            } catch (Throwable e4) {
                                return;
                            }
                        }
                    }
                    try {
                        writer.close();
                    } catch (Exception e3) {
                    }
                    return;
                } catch (Exception e5) {
                    return;
                }
            case 8:
                AudioTrackAudioOutput.b((ListenerSet) this.payload);
                return;
            case 9:
                CarouselLayoutManager.n((CarouselLayoutManager) this.payload);
                return;
            case 10:
                ((Bundle2) this.payload).invalidateMenu();
                return;
            case 11:
                PendingTask.execute((PendingTask) this.payload);
                return;
            case 12:
                // Case 12 runs the delegation flow of a constraint-tracking worker and completes
                // its future j with either f.a.a() or f.a.b(); a future that is already cancelled
                // stops the flow at once.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
                if (worker.j.isCancelled()) {
                    return;
                }
                // The delegate's class name is read from the worker's input under this key. A null
                // or empty name falls through to the log call and f.a.a() at the end of this case.
                String className = worker.b_4.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Logger2 logger = Logger2.get();
                Intrinsics.checkNotNullExpressionValue(logger, "get()");
                if (className != null && className.length() != 0) {
                    // The delegate is created from the class name. A null result ends with
                    // f.a.a(), and so does a missing WorkSpec for this worker's id.
                    worker.k = worker.b_4.f.b(worker.a_4, className, worker.e);
                    androidx.work.f createdDelegate = worker.k;
                    if (createdDelegate == null) {
                        tag = ConstraintLog.TAG;
                        Future2 jobFuture = worker.j;
                        Intrinsics.checkNotNullExpressionValue(jobFuture, "future");
                        jobFuture.set(androidx.work.f.a.a());
                        return;
                    }
                    WorkRequestState workManager = WorkRequestState.getInstance(worker.a_4);
                    Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                    WorkSpecDao workSpecDao = workManager.workDatabase.workSpecDao();
                    String workSpecId = worker.b_4.a.toString();
                    Intrinsics.checkNotNullExpressionValue(workSpecId, "id.toString()");
                    WorkSpec workSpec = workSpecDao.getWorkSpec(workSpecId);
                    if (workSpec == null) {
                        Future2 jobFuture2 = worker.j;
                        Intrinsics.checkNotNullExpressionValue(jobFuture2, "future");
                        tag = ConstraintLog.TAG;
                        jobFuture2.set(androidx.work.f.a.a());
                        return;
                    }
                    ConstraintTrackerSet trackers = workManager.trackers;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    ConstraintsChecker workConstraintsTracker = new ConstraintsChecker(trackers);
                    TaskDispatcher taskDispatcher = workManager.taskExecutor.getTaskCoroutineDispatcher();
                    Intrinsics.checkNotNullExpressionValue(taskDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                    // Starts watching the WorkSpec's constraints on the task dispatcher. It then
                    // registers id 13 on the future with a direct executor, so the watch is
                    // cancelled on the completing thread once the future finishes for any reason.
                    ErrorCallback job = ConstraintWatch.listen(workConstraintsTracker, workSpec, taskDispatcher, worker);
                    worker.j.addListener(new TaskDispatchRunnable(job, 13), new DirectExecutor());
                    // Constraints that are unmet at this moment end with f.a.b() rather than
                    // f.a.a().
                    if (!workConstraintsTracker.allConstraintsMet(workSpec)) {
                        tag = ConstraintLog.TAG;
                        Future2 jobFuture3 = worker.j;
                        Intrinsics.checkNotNullExpressionValue(jobFuture3, "future");
                        jobFuture3.set(new androidx.work.f.a.b());
                        return;
                    }
                    tag = ConstraintLog.TAG;
                    "Constraints met for delegate ".concat(className);
                    try {
                        androidx.work.f delegateWorker = worker.k;
                        Intrinsics.checkNotNull(delegateWorker);
                        ObservableFuture startWorkJobFuture = delegateWorker.c();
                        Intrinsics.checkNotNullExpressionValue(startWorkJobFuture, "delegate!!.startWork()");
                        // The delegate's own work future gets a TaskRunnable with mode 14 as its
                        // listener, so that follow-up runs on executor b_4.d after the delegate's
                        // work future completes.
                        TaskRunnable taskRunnable = new TaskRunnable(worker, startWorkJobFuture, 14);
                        startWorkJobFuture.addListener(taskRunnable, worker.b_4.d);
                        return;
                    } catch (Throwable th4) {
                        tag = ConstraintLog.TAG;
                        // If starting the delegate throws, the outcome is chosen under lock f:
                        // f.a.b() when flag i is set, otherwise f.a.a().
                        synchronized (worker.f) {
                            if (worker.i) {
                                Future2 jobFuture4 = worker.j;
                                Intrinsics.checkNotNullExpressionValue(jobFuture4, "future");
                                jobFuture4.set(new androidx.work.f.a.b());
                            } else {
                                Future2 jobFuture5 = worker.j;
                                Intrinsics.checkNotNullExpressionValue(jobFuture5, "future");
                                jobFuture5.set(androidx.work.f.a.a());
                            }
                        }
                        return;
                    }
                }
                logger.log(ConstraintLog.TAG, "No worker to delegate to.");
                Future2 jobFuture6 = worker.j;
                Intrinsics.checkNotNullExpressionValue(jobFuture6, "future");
                jobFuture6.set(androidx.work.f.a.a());
                return;
            case 13:
                ErrorCallback pendingJob = (ErrorCallback) this.payload;
                // Case 13 cancels the constraint watch started in case 12 and passes no cause.
                pendingJob.cancel(null);
                return;
            case 14:
                AdapterState.RowHolder holder2 = (AdapterState.RowHolder) this.payload;
                // Cases 14, 15 and 26 focus a view: the container's first child if it has one, or
                // else the holder's itemView.
                View childAt = holder2.container.getChildAt(0);
                if (childAt != null) {
                    childAt.requestFocus();
                    return;
                }
                return;
            case 15:
                RecyclerView.ViewHolder holder3 = (ContextMenuAdapter.ActionViewHolder) this.payload;
                int tv2 = ContextMenuAdapter.ActionViewHolder.defaultValue;
                holder3.itemView.requestFocus();
                return;
            case 16:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.payload;
                // Case 16 cancels e once future f_3 is cancelled. A run while f_3 is still
                // pending, or after it finished normally, changes nothing.
                if (coroutineWorker.f_3.isCancelled()) {
                    coroutineWorker.e.cancel(null);
                    return;
                }
                return;
            case 17:
                CredentialProviderCreatePublicKeyCredentialController.a((CredentialProviderCreatePublicKeyCredentialController) this.payload);
                return;
            case 18:
                DefaultAnalyticsCollector.ar((DefaultAnalyticsCollector) this.payload);
                return;
            case 19:
                DefaultAudioSink.b((DefaultAudioSink) this.payload);
                return;
            case 20:
                DefaultPreloadManager.m((DefaultPreloadManager) this.payload);
                return;
            case 21:
                CallbackLists.dispatch(4, (ArrayList) this.payload);
                return;
            case 22:
                DefaultTimeBar.b((DefaultTimeBar) this.payload);
                return;
            case 23:
                EpisodeSelectionDialog dialog = (EpisodeSelectionDialog) this.payload;
                // Case 23 throws through Intrinsics instead of returning when recyclerView is
                // unset. Position 0 gets focus only when it has a view holder, which
                // findViewHolderForAdapterPosition returns only for laid-out items.
                RecyclerView recyclerView = dialog.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.ViewHolder currentVh = recyclerView.findViewHolderForAdapterPosition(0);
                if (currentVh != null) {
                    View itemView = currentVh.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                return;
            case 24:
                androidx.fragment.app.ab fragmentManager = (androidx.fragment.app.ab) this.payload;
                ArrayList<androidx.fragment.app.ab.l> listeners = (ArrayList<androidx.fragment.app.ab.l>) fragmentManager.o_2;
                for (androidx.fragment.app.ab.l listener : listeners) {
                    listener.getClass();
                }
                return;
            case 25:
                // Case 25 checks done and calls block and finish all under action.lock. Concurrent
                // runs on the same action therefore execute block one at a time, and a run that
                // finds done set does nothing.
                GuardedAction action = (GuardedAction) this.payload;
                synchronized (action.lock) {
                    if (!action.done) {
                        action.block.invoke();
                        action.finish();
                    }
                }
                return;
            case 26:
                RecyclerView.ViewHolder holder4 = (ThemedListDialogBuilder.ItemAdapter.ItemViewHolder) this.payload;
                int tv3 = ThemedListDialogBuilder.ItemAdapter.ItemViewHolder.VIEW_TYPE;
                holder4.itemView.requestFocus();
                return;
            case 27:
                ((HlsSampleStreamWrapper.Callback) this.payload).onPrepared();
                return;
            case 28:
                HomeFragment homeFragment = (HomeFragment) this.payload;
                // Case 28 resets every home card that is not focused by clearing its foreground
                // and restoring a scale of 1.0. The binding is checked for null again at each row,
                // and rows without a row_content grid are skipped.
                HomeBinding binding = homeFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Each child count is read once before its loop, so children added during the pass
                // are not visited.
                int totalItemCount = binding.rowsContainer.getChildCount();
                for (int i2 = 0; i2 < totalItemCount; i2++) {
                    HomeBinding binding2 = homeFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    View rowView = binding2.rowsContainer.getChildAt(i2);
                    if (rowView != null) {
                        HorizontalGridView horizontalGridView = (HorizontalGridView) rowView.findViewById(R.id.row_content);
                        if (horizontalGridView != null) {
                            int cardCount = horizontalGridView.getChildCount();
                            for (int j = 0; j < cardCount; j++) {
                                View cardView = horizontalGridView.getChildAt(j);
                                if (cardView != null) {
                                    if (!cardView.isFocused()) {
                                        cardView.setForeground(null);
                                        cardView.setScaleX(1.0f);
                                        cardView.setScaleY(1.0f);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                ((ImageView) this.payload).setVisibility(8);
                return;
        }
    }
}
