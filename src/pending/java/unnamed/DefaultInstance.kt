/*
 * Keeps a single shared BaseAction subclass instance in its companion.
 */
package unnamed

public class DefaultInstance : BaseAction() {
    public companion object {
        public val instance: DefaultInstance = DefaultInstance()
    }
}
