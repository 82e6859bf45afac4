/*
 * Annotation type with no elements, itself marked with FeatureAnnotation.
 */
package unnamed;

@FeatureAnnotation
public @interface FeatureMarker3
{

}
