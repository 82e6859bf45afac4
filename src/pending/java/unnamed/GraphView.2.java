package unnamed;

@ImmutableMarker
@NullableMarker
public interface GraphView<N, E> extends bm6<N, E>
{

}
