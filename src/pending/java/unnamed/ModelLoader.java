package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Maps a model to a LoadData that describes how to fetch it. buildLoadData returns null when the
 * model cannot be loaded.
 */
public interface ModelLoader<Model, Data> {

  /**
   * Holds the key identifying the source of a load, the alternate keys (always empty here) and
   * the fetcher that loads the data.
   *
   * @param <Data> The type of data that will be loaded.
   */
  class LoadData<Data> {
    public final CacheKey sourceKey;
    public final List alternateKeys;
    public final DataFetcher fetcher;

    /**
     * sourceKey and fetcher must be non-null, and the checks reject null. alternateKeys is always
     * the shared immutable empty list, so it cannot be added to.
     */
    public LoadData(CacheKey sourceKey, DataFetcher fetcher) {
      List list = Collections.EMPTY_LIST;
      Preconditions2.checkNotNull(sourceKey, "Argument must not be null");
      this.sourceKey = sourceKey;
      Preconditions2.checkNotNull(list, "Argument must not be null");
      this.alternateKeys = (List) list;
      Preconditions2.checkNotNull(fetcher, "Argument must not be null");
      this.fetcher = fetcher;
    }
  }

  /** Returns {@code true} if this loader can handle the given model. */
  boolean canHandle(Object obj);

  /**
   * Returns the {@link LoadData} for the given model, or {@code null} if it cannot be loaded.
   *
   * @param model         The model representing the data.
   * @param width         The width passed through to the load.
   * @param height        The height passed through to the load.
   * @param options       The options passed through to the load.
   */
  LoadData buildLoadData(Object model, int width, int height, Options options);

}
