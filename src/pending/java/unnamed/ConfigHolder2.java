/*
 * A final class with no members, carrying only the three annotations on it.
 */
package unnamed;

@QualifierAnnotation2
@CheckedAnno
@ElementTypesAreNonnull
final class ConfigHolder2 {
}
