/*
 * Holds trim path segments and applies each visible, non-null one to a path, walking the list from
 * last to first. Start and end are divided by 100, and offset is divided by 360, before
 * GraphicsUtils.trimPath is called.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public class TrimPathApplier
{
  public final ArrayList items;
  
  public TrimPathApplier() {
    this.items = new ArrayList();
  }
  
  public final void applyTo(final Path path) {
    for (int size = this.items.size(), i = size - 1; i >= 0; --i) {
      final TrimPathSegment trimPathSegment = (TrimPathSegment)this.items.get(i);
      final Matrix identityMatrix = GraphicsUtils.identityMatrix;
      if (trimPathSegment != null && !trimPathSegment.hidden) {
        // For example, start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
        GraphicsUtils.trimPath(path, trimPathSegment.start.floatValue() / 100.0f, trimPathSegment.end.floatValue() / 100.0f, trimPathSegment.offset.floatValue() / 360.0f);
      }
    }
  }
}
