/*
 * Callback that merges two raw lists and reports a name.
 */
package unnamed;

import java.util.List;

public interface ListMergeCallback {
    void merge(List list, List list2);

    String getName();
}
