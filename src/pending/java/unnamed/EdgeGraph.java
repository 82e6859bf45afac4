package unnamed;

import java.util.Set;

/**
 * A graph whose connections between nodes carry values.
 *
 * @param <N> Node parameter type
 * @param <V> Value parameter type
 */
@NullableMarker
@ImmutableMarker
public interface EdgeGraph<N, V> extends BaseGraph<N> {

  Set edges();

  Object edgeValue(Object nodeU, Object nodeV);
}
