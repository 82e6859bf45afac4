package unnamed;

import java.util.List;

/**
 * Loader whose compute never yields a list.
 */
class ListTypeToken extends AbstractListLoader<List<ListItem>> {

    @Override
    public final List<ListItem> compute() {
        // Every call fails with a NullPointerException.
        throw null;
    }
}
