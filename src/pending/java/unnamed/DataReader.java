/*
 * Subtype of DataInput that adds no methods, only annotations.
 */
package unnamed;

import java.io.DataInput;

@NativeIncompatible
@CheckedAnno
@NonnullByDefault
public interface DataReader extends DataInput {
}
