package unnamed;

/**
 * Interface with no methods; its only content is the annotation.
 */
@AbstractWorkMarker
public interface MarkerInterface3 {
}
