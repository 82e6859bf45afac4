/*
 * Interface that extends MarkerBase and declares no members of its own.
 */
package unnamed;

public interface ValueSource extends MarkerBase {}
