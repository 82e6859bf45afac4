/*
 * Loader whose compute step copies the repository's items into an ArrayList and maps them with
 * ListMappers.toListItems into a list of list items.
 */
package unnamed;

import java.util.List;

class ListLoader extends AbstractListLoader<List<ListItem>> {
    public final RepositoryHolder source;

    public ListLoader(RepositoryHolder repositoryHolder) {
        this.source = repositoryHolder;
    }

    @Override
    public final Object compute() {
        return (List) ListMappers.toListItems.apply(
                this.source.repository.getItems().toArrayList()
        );
    }
}
