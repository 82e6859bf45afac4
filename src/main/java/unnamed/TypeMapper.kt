/*
 * Declares a generic interface with no methods and a nested Token class.
 */
package unnamed

public interface TypeMapper<C, R> {
    public class Token
}
