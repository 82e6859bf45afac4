/*
 * Interface with no members of its own that only extends PluginKey.
 */
package unnamed;

public interface ConfigMarker3 extends PluginKey {
}
