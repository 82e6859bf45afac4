/*
 * An abstract listener base whose onEvent does nothing and is final, so subclasses cannot override
 * it.
 */
package unnamed;

public abstract class NoOpCallback implements KeyCycleOwner.Listener {
    @Override
    public final void onEvent() {
    }
}
