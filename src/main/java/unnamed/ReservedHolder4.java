/*
 * Empty package-private final class with no members, holding nothing.
 */
package unnamed;

final class ReservedHolder4 {
}
