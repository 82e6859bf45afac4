/*
 * Interface with no methods, holding only the four-value Scope enum.
 */
package unnamed;

public interface ScopeContainer {

    public static enum Scope {

        NONE,
        SDK,
        GLOBAL,
        COMBINED;
    }
}
