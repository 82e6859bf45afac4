/*
 * Chooses a presenter for each item from a Wrapper flag, while reporting a presenter array fixed
 * at construction.
 */
package unnamed;

import androidx.leanback.widget.be;
import androidx.leanback.widget.ci;

/**
 * Hands items that ask for it to another selector and uses a fixed presenter for all others.
 */
class ConditionalPresenterSelector extends BasePresenterSelector {

    public final be defaultPresenter;
    public final ci[] presenters;
    public final BasePresenterSelector selector;

    public ConditionalPresenterSelector(BasePresenterSelector selector, be defaultPresenter, ci[] presenters) {
        this.selector = selector;
        this.defaultPresenter = defaultPresenter;
        this.presenters = presenters;
    }

    @Override
    public final ci selectPresenter(Object item) {
        // Items must be Wrapper instances, or this cast throws ClassCastException.
        Wrapper wrapper = (Wrapper) item;
        if (wrapper.isDelegated()) {
            return selector.selectPresenter(item);
        }
        return defaultPresenter;
    }

    @Override
    public final ci[] getPresenters() {
        // Returns the constructor's array as given, without consulting the delegate selector.
        return presenters;
    }
}
