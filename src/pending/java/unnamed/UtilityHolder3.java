/*
 * Final class with no members that carries only its three annotations.
 */
package unnamed;

@Descendant
@NonNullByDefaultAnnotation
@ComponentAnnotation
public final class UtilityHolder3 {
}
