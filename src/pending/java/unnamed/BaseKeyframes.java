/*
 * Holds a list of keyframes for an animated value, reporting it as static when nothing changes
 * over time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

abstract class BaseKeyframes<V, O> implements KeyframedValue<V, O> {

    public final List<Keyframe<V>> values;

    public BaseKeyframes(List<Keyframe<V>> values) {
        this.values = values;
    }

    @Override
    public List<Keyframe<V>> getValues() {
        return values;
    }

    @Override
    public boolean isStatic() {
        List<Keyframe<V>> values = this.values;
        // Empty lists count as static. For example, one keyframe is static only if that keyframe
        // itself is static, while two keyframes never are.
        return values.isEmpty() || (values.size() == 1 && values.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string rather than "values=[]".
        if (!values.isEmpty()) {
            sb.append("values=").append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
