package unnamed;

/**
 * A {@link FileEncoder} of {@link Resource2} values that can also create a {@link ContentOrigin}.
 *
 * @param <Data> the resource's data type
 */
public interface SourceFactory<Data> extends FileEncoder<Resource2<Data>> {
  /**
   * The only method this interface adds to FileEncoder.
   */
  ContentOrigin create(Options options);
}
