/*
 * Interface that extends LoaderBase and adds no members of its own.
 */
package unnamed;

public interface KeyedLoader extends LoaderBase {
}
