/*
 * Declares a marker interface with one nested implementation, Default, which adds no members.
 */
package unnamed

public interface DefaultHolder {
    public class Default : DefaultHolder
}
