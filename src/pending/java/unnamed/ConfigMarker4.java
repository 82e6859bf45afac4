/*
 * Final class with no members that carries only the EnumAnno and MarkerAnnotation9 annotations.
 */
package unnamed;

@EnumAnno
@MarkerAnnotation9
public final class ConfigMarker4 {
}
