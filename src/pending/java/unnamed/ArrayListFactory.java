package unnamed;

import java.util.ArrayList;
import java.util.List;

class ArrayListFactory implements Recyclers.Factory<List<Object>> {
    /**
     * Returns a new empty list on every call, so created instances are never shared.
     */
    @Override
    public final List<Object> create() {
        return new ArrayList();
    }

    public ArrayListFactory() {
    }
}
