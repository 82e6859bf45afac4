/*
 * Final concrete BasePresenter that adds nothing to the base class.
 */
package unnamed;

public final class DefaultPresenter extends BasePresenter {
}
