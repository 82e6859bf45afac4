/*
 * Annotated enum of write modes with one constant, APPEND.
 */
package unnamed;

@QualifierAnnotation2
@CheckedAnno
@ElementTypesAreNonnull
public enum WriteMode {
    APPEND
}
