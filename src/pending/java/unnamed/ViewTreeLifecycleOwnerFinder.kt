package unnamed

import android.view.View
import com.quadevex.ps.R

/**
 * Returns the [HasLifecycle] stored in the view's lifecycle owner tag, or null.
 */
private class ViewTreeLifecycleOwnerFinder protected constructor() :
    LambdaBase<HasLifecycle>(0), SingleArgFunction<View, HasLifecycle?> {
    /**
     * A tag of any other type yields null rather than a ClassCastException.
     */
    override fun invoke(viewParent: View): HasLifecycle? {
        // Get the Lifecycle from the view tag
        when (val registeredLifecycleOwner = viewParent.getTag(R.id.view_tree_lifecycle_owner)) {
            is HasLifecycle -> return registeredLifecycleOwner
            null -> return null
            else -> return null
        }
    }
}
