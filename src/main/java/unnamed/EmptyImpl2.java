/*
 * Empty ViewBinding implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyImpl2 implements ViewBinding {
}
