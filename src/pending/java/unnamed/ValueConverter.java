package unnamed;

/**
 * Records a relationship between data type {@code T} and {@code Y}.
 *
 * @param <T> The type of data.
 * @param <Y> The type of model.
 */
public interface ValueConverter<T, Y> {
  ModelLoader convert(ModelLoaderRegistry registry);
}
