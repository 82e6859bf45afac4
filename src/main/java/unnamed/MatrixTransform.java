/*
 * Abstract base that holds a public Matrix and offers setItems and replaceItems hooks, which do
 * nothing unless a subclass overrides them.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.List;

public abstract class MatrixTransform {
    public Matrix matrix;

    public interface Listener {
    }

    public void setItems(List<?> newItems) {
    }

    public void replaceItems(List<?> oldItems, List<?> newItems) {
    }
}
