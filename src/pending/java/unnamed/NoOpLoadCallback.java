/*
 * Empty LoadCallback implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpLoadCallback implements LoadCallback {}
