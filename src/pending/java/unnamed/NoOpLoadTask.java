/*
 * Implements lka with an empty class body and adds no members.
 */
package unnamed;

public final class NoOpLoadTask implements lka {}
