/*
 * Empty package-private final class; it declares no members.
 */
package unnamed;

final class StaticHelpers {}
