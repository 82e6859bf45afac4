/*
 * Builds a RecycledViewPool with a per-layout cap for the poster, landscape poster, row and
 * person-card layouts. get() delegates to providePool, so each call builds a fresh pool, while the
 * Singleton scope metadata marks the binding for single-instance use by the generated graph.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.R;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecyclerPoolFactory implements Factory {

  public static final class Module {
  }

  @Override
  public final Object get() {
    return providePool(); 
  }

  public static RecyclerView.RecycledViewPool providePool() {
    final RecyclerView.RecycledViewPool pool =
        new RecyclerView.RecycledViewPool();

    // Maximum number of recycled views kept per layout
    pool.setMaxRecycledViews(R.layout.item_poster, 50);
    // Landscape posters get a lower cap (35) than portrait posters (50). When a layout's cap is
    // already reached, further views handed back to the pool are discarded instead of being
    // stored.
    pool.setMaxRecycledViews(R.layout.item_poster_landscape, 35);
    pool.setMaxRecycledViews(R.layout.content_row, 10);
    pool.setMaxRecycledViews(R.layout.item_person_card_glass, 20);

    // The pool was just constructed, so the null check passes and returns it unchanged.
    return Preconditions.checkNotNullFromProvides(pool);
  }
}
