/*
 * Declares a single-method callback that receives another Acceptor as its argument.
 */
package unnamed;

public interface Acceptor {
    void accept(Acceptor acceptor);
}
