/*
 * Lets tests run Hilt-injected fragments without a generated Dagger graph. The activity answers
 * Hilt's component lookups with an inner Component, whose injector methods hand each fragment to
 * inject. The same Component supplies an empty Hilt view-model factory. host seeds the fragment's
 * ViewModelStore as the fragment is created, so its view-model lookup finds a ready instance.
 * inject must be assigned before host adds a fragment.
 */
package com.quadevex.ps.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment_GeneratedInjector
import com.quadevex.ps.ui.traktlist.TraktListFragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.DisplaySettingsFragment
import unnamed.DebridLibraryFragment_GeneratedInjector
import unnamed.GenreFragmentEntryPoint
import unnamed.HiltFragmentEntryPoint
import unnamed.HomeFragmentInjector
import unnamed.TraktListFragmentComponent
import com.quadevex.ps.ui.home.HomeFragment
import com.quadevex.ps.ui.genre.GenreFragment
import com.quadevex.ps.ui.library.DebridLibraryFragment

/**
 * A TV activity standing in for the Dagger component: its fragment component
 * hands a Hilt fragment's injection to [inject], and [host] puts the screen's view model in the
 * fragment's store, as the Hilt view model factory would make it.
 */
class HiltHost : FragmentActivity(), GeneratedComponentManager<Any> {
    /** Kept across recreation, so a recreated screen is injected as the first one was. */
    var inject: (Fragment) -> Unit
        get() = injector
        set(value) { injector = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so hosted fragments inflate their views with the TV theme's
        // attributes.
        setTheme(R.style.Theme_Quadevex_TV)
        super.onCreate(savedInstanceState)
    }

    fun host(fragment: Fragment, viewModel: () -> ViewModel) {
        // Registered before the fragment is added, so the callback sees its creation. The false
        // flag limits it to fragments directly under this manager, not their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // viewModel is called for each created fragment, including a recreated one, which
                // gets whatever the lambda returns then.
                val vm = viewModel()
                // Asking for the view model's own class through a factory that returns vm stores
                // vm under that class's key. The fragment's later lookup of the same class returns
                // this instance.
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) = vm as T
                })[vm.javaClass]
            }
        }, false)
        // commitNow runs creation and the callback above before host returns.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * The builder ignores the fragment it is given and builds a new Component each time. Every
     * Component forwards to the same shared injector.
     */
    override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = Component()
        }
    }

    /**
     * Implements each screen's injector interface, so whichever of these fragments casts the
     * component to its own injector gets this class.
     */
    inner class Component : FragmentComponent, RowCustomizationFragment_GeneratedInjector, TraktListFragmentComponent,
        HomeFragmentInjector, GenreFragmentEntryPoint, DebridLibraryFragment_GeneratedInjector, HiltFragmentEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
        override fun injectRowCustomizationFragment(fragment: RowCustomizationFragment) = inject(fragment)
        /**
         * Qualified with this@HiltHost because an unqualified inject(fragment) would resolve to
         * this inject(HomeFragment) overload and call itself.
         */
        override fun inject(fragment: HomeFragment) = this@HiltHost.inject(fragment)
        override fun injectTraktListFragment(fragment: TraktListFragment) = inject(fragment)
        override fun injectGenreFragment(fragment: GenreFragment) = inject(fragment)
        override fun injectDebridLibraryFragment(fragment: DebridLibraryFragment) = inject(fragment)
        override fun injectFragment(fragment: DisplaySettingsFragment) = inject(fragment)

        // No Hilt view models: the screen's view model is already in the fragment's store.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories.InternalFactoryFactory::class.java
                .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                .apply { isAccessible = true }
                .newInstance(emptyMap<Class<*>, Boolean>(), null)
    }

    /**
     * A companion, so the injector also outlives a test. lateinit, so reading inject before any
     * assignment throws.
     */
    private companion object {
        lateinit var injector: (Fragment) -> Unit
    }
}
