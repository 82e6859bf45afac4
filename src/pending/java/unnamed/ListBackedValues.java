/*
 * Abstract keyframe animation with matching input and output types, built from a list.
 */
package unnamed;

import java.util.List;

abstract class ListBackedValues<T> extends BaseKeyframeAnimation<T, T> {
    public ListBackedValues(List list) {
        super(list);
    }
}
