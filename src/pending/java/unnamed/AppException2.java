/*
 * Deprecated unchecked exception that adds no members to RuntimeException.
 */
package unnamed;

@EnumAnno
@Deprecated
@MarkerAnnotation9
public class AppException2 extends RuntimeException {
}
