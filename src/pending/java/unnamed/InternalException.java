/*
 * Unchecked exception type that adds no members, marked by two annotations.
 */
package unnamed;

@RetainedAnnotation2
@MarkerAnnotation9
public class InternalException extends RuntimeException {}
