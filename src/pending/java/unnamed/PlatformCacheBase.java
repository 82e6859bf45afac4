/*
 * Abstract annotated base class with no members of its own.
 */
package unnamed;

@QualifierAnnotation2
@CheckedAnno
@ElementTypesAreNonnull
public abstract class PlatformCacheBase {}
