/*
 * TableTracker observer whose onInvalidated callback receives a Set of changes.
 */
package unnamed;

import java.util.Set;

class SetInvalidator extends TableTracker.Observer {
    @Override
    public final void onInvalidated(Set set) {
        ((InvalidatingSource) null).invalidate();
        throw null;
    }

    protected SetInvalidator() {
        super(null);
    }
}
