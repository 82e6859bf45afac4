/*
 * Annotated, empty package-private final class with no members or behavior.
 */
package unnamed;

@ElementTypesAreNonnull
@ModuleAnnotation
final class ConstantHolder2 {
}
