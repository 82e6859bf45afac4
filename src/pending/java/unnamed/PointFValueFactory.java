/*
 * Stateless value callback that reads a PointF at the given scale by delegating to
 * JsonValues.readPoint; INSTANCE is the shared instance.
 */
package unnamed;

import android.graphics.PointF;

public class PointFValueFactory implements ValueCallback<PointF> {
    public static final PointFValueFactory INSTANCE = new PointFValueFactory();

    @Override
    public final PointF valueAt(JsonReader2 jsonReader, float scale) throws JsonReadException {
        return JsonValues.readPoint(jsonReader, scale);
    }
}
