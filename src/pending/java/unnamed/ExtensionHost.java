/*
 * Final subclass of OpenAddonConfigReference that adds no members of its own.
 */
package unnamed;

final class ExtensionHost extends OpenAddonConfigReference {
}
