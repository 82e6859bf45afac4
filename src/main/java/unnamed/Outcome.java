/*
 * Generic interface over a result type and a Throwable error type, declaring no members.
 */
package unnamed;

public interface Outcome<R, E extends Throwable> {
}
