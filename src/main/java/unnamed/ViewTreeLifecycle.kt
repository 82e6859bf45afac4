package unnamed

import android.view.View
import com.quadevex.ps.R

/** Stores [lifecycleOwner] in this view's lifecycle owner tag. */
fun View.setViewTreeLifecycleOwner(lifecycleOwner: HasLifecycle?) {
    // Passing null stores null, replacing any previously stored owner.
    setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
}
