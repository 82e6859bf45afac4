/*
 * Holds a name and an item list. The constructor stores the given list reference without copying
 * it. The nested builder starts with a new ArrayList for items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {

    public static final int DEFAULT_VALUE = 0;
    public final String name;
    public final List items;

    static {
        // The wrapper made here is never stored, so this block changes no state.
        Collections.unmodifiableList(new NamedItemBuilder().items);
    }

    public NamedItemList(String str, List list) {
        this.name = str;
        this.items = list;
    }

    public static final class NamedItemBuilder {

        public String name = "";
        public List items = new ArrayList();
    }
}
