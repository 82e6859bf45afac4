/*
 * Empty generic interface with the type parameter MessageType and no methods.
 */
package unnamed;

public interface MessageHolder<MessageType> {
}
