/*
 * Wrapper around an ItemHolder that also keeps a reference to an ObjectAdapter used as a cache
 * store.
 */
package unnamed;

public class ContextHolder extends Wrapper {
  public final ObjectAdapter cacheStore;

  public ContextHolder(ItemHolder holder, ObjectAdapter cacheStore) {
    super(holder);
    this.cacheStore = cacheStore;
  }
}
