/*
 * Shared Hilt base for fragments: attach builds a context wrapper once from the host context, then
 * injects the fragment once by handing the fragment component to injectMembers. getContext and the
 * layout inflater hand out Hilt-wrapped contexts. The lazily created component manager backs both
 * injection and generatedComponent.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of the TV details and actor fragments, as the Hilt plugin generates one per fragment:
 * the fragment component, its context wrapper, and injection on first attach through the
 * fragment's entry point ([injectMembers]).
 */
abstract class HiltEntryFragment : Fragment(), GeneratedComponentManagerHolder {
    /**
     * Kept for the fragment's lifetime; the activity check in onAttach(Activity) compares against
     * it.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper after super.getContext() becomes null.
     */
    private var disableGetContextFix = false
    @Volatile private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injectMembers to a
     * single call.
     */
    @JvmField var injected = false

    /** Casts [component] to the fragment's entry point and injects this fragment. */
    protected abstract fun injectMembers(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Reattaching to another activity would leave the wrapper pointing at the old one, so
        // checkState throws IllegalStateException instead.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // A new wrapper around the inflater, so views inflated through it resolve the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun inject() {
        if (!injected) {
            injected = true
            injectMembers(generatedComponent())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
