package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of the TV settings fragments whose generated base is not in the code (accounts,
 * display, link resolving, rows): the fragment component injects the subclass once, on its first
 * attach, through [inject]; view models come from Hilt's factory.
 */
abstract class HiltSettingsFragment : Fragment(), GeneratedComponentManagerHolder {
    private val manager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    /** Hands this fragment to its injector on the fragment [component]. */
    protected abstract fun inject(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
