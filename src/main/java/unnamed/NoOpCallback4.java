/*
 * Final class implementing ViewBinding that adds no members of its own.
 */
package unnamed;

public final class NoOpCallback4 implements ViewBinding {
}
