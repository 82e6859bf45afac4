/*
 * Generic table interface keyed by row and column types, with a nested cell type that exposes the
 * row key, column key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

@ee2
@hj2
@xz3
public interface Table<R2, C, V2> {
    Map d();

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    int size();

    Set u();

    interface    TableCell<R2, C, V2> {
        Object getRowKey();

        Object getColumnKey();

        Object getValue();


    }


}
