package unnamed;

/**
 * Empty class whose only content is these two annotations.
 */
@Marked
@AbstractWorkMarker
public class AnnotatedMarker5 {
}
