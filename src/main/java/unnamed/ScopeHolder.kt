/*
 * Interface with no members apart from the nested EmptyMarker class.
 */
package unnamed

public interface ScopeHolder {

    class EmptyMarker
}
