/*
 * Bundles one screen's recycler list, progress bar and action button, so callers reach them
 * through final fields that are set once in the constructor.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentViewHolder {
  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public final Button actionButton;

  // The root layout is accepted but not kept.
  public ContentViewHolder(FrameLayout rootView, RecyclerView recyclerView,
      ProgressBar progressBar, Button actionButton) {
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
  }
}
