/*
 * Click listener that passes its row config to the adapter's delete handler, but only when the
 * position is before the last item.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.data.local.entity.RowConfigEntity;

public final class RowConfigClickListener implements View.OnClickListener {
  public final int position;

  public final int itemCount;

  public final RowConfigAdapter adapter;

  public final RowConfigEntity rowConfig;

  public RowConfigClickListener(final int position, final int itemCount, final RowConfigAdapter adapter,
      final RowConfigEntity rowConfig) {
    this.position = position;
    this.itemCount = itemCount;
    this.adapter = adapter;
    this.rowConfig = rowConfig;
  }

  @Override
  public final void onClick(final View view) {
    // With itemCount 5, positions 0 to 3 delete and position 4, the last, is ignored; itemCount 0
    // lets no position through.
    if(position < (itemCount - 1)) {
              adapter.deleteHandler.invoke(rowConfig);
            }

  }
}
