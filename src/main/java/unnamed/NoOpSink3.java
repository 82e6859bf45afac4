/*
 * A final class whose only trait is implementing Marker; it adds no members.
 */
package unnamed;

public final class NoOpSink3 implements Marker {
}
