/*
 * Final implementation of PlaceholderSpec that declares no members of its own.
 */
package unnamed;

public final class PlaceholderImpl4 implements PlaceholderSpec {
}
