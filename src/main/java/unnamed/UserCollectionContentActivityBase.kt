/*
 * Lazily creates an ActivityComponentManager, which supplies this activity's generated component.
 * Injection runs from a context-available listener, so it happens before the subclass's onCreate
 * body. The ViewModel factory goes through the same Hilt machinery.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of UserCollectionContentActivity: the activity component injects it once its context
 * is available, and its fragment builds its own component from this one.
 */
abstract class UserCollectionContentActivityBase : FragmentActivity(), GeneratedComponentManagerHolder {
    private val manager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            // The flag limits injection to one call even if the listener fires again.
            if (!injected) {
                injected = true
                (generatedComponent() as UserCollectionContentActivityInjector)
                    .injectUserCollectionContentActivity(this as UserCollectionContentActivity)
            }
        }
    }

    override fun componentManager(): ActivityComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
