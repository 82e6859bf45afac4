/*
 * Hilt activity base that ForceUpdateActivity extends. A context-available listener casts the
 * lazily built component to ForceUpdateActivityInjector to fill the activity's members, and view
 * models come from Hilt's activity factory.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quadevex.ps.ui.update.ForceUpdateActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Hilt base of ForceUpdateActivity: the activity component injects it once its context is available. */
abstract class ForceUpdateActivityBase : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first access still builds one
     * manager.
     */
    private val manager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            // The flag keeps injection to a single run even if the listener fires again.
            if (!injected) {
                injected = true
                (generatedComponent() as ForceUpdateActivityInjector).injectForceUpdateActivity(this as ForceUpdateActivity)
            }
        }
    }

    override fun componentManager(): ActivityComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
