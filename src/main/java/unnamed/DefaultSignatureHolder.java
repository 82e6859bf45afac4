/*
 * An empty final class typed as a ViewBinding that adds no members.
 */
package unnamed;

public final class DefaultSignatureHolder implements ViewBinding {
}
