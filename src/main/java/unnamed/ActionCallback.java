/*
 * Single-method callback interface: implementers run their action when onAction is called.
 */
package unnamed;

public interface ActionCallback {
    void onAction();
}
