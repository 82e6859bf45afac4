package unnamed;

@AbstractWorkMarker
public final class AnnotatedMarker11 {
}
