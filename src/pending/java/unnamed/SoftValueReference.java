/*
 * Abstract SoftReference base whose constructor stores no referent, so get returns null.
 */
package unnamed;

import java.lang.ref.SoftReference;

@pj2
@a04
@ux4
public abstract class SoftValueReference<T> extends SoftReference<T> implements c13 {

    protected SoftValueReference() {
        super(null);
    }
}
