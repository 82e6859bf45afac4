/*
 * Package-private final class with no members, so it adds no behavior.
 */
package unnamed;

final class UtilityHolder6 {
}
