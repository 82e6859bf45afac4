/*
 * Extends bm6 with the same N and E, adding no members.
 */
package unnamed;

@ImmutableMarker
@NullableMarker
public interface GraphView2<N, E> extends bm6<N, E>
{

}
