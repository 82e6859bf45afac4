/*
 * Final Capability implementation that declares no members of its own.
 */
package unnamed;

public final class NoCapability implements Capability {
}
