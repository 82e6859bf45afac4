package unnamed;

/**
 * A graph over nodes of type {@code N}.
 *
 * @param <N> Node parameter type
 */
@NullableMarker
@ImmutableMarker
public interface NodeGraph<N> extends Graph<N> {
}
