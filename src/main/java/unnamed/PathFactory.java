/*
 * Abstract factory that turns a start point and an end point into an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathFactory {
   public abstract Path getPath(float startX, float startY, float endX, float endY);
}
