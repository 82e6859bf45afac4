package unnamed;

/**
 * Adds nothing to its superclass; all behaviour is inherited unchanged.
 */
public final class NoopRowPresenter extends androidx.leanback.widget.cj {
}
