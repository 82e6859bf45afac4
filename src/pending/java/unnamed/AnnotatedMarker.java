package unnamed;

@RetainedAnnotation2
@CheckedAnno
@ElementTypesAreNonnull
@ComponentAnnotation
public interface AnnotatedMarker {
}
