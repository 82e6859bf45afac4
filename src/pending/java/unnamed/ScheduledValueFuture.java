/*
 * Joins ScheduledFuture and bd5 into one interface and adds no methods.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

@ej2
@xz3
public interface ScheduledValueFuture<V> extends ScheduledFuture<V>, bd5<V> {
}
