/*
 * Stands in for Hilt's generated components so a Hilt fragment can run in a Robolectric test. The
 * fragment component hands out a view-model factory keyed by the classes in viewModels. Each
 * view-model component built for a SavedStateHandle turns every entry of viewModels into a
 * Provider that calls its lambda with that handle. navigation() separately gives a view a
 * controller over the phone graph whose navigators do not open screens.
 */
package com.quadevex.ps.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.quadevex.ps.R
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Test activity for Hilt fragments with Hilt view models: it
 * answers the entry points a fragment's Hilt base reads and builds each view model from [viewModels],
 * as the component's view-model map does. Run with [HiltFlagsApp].
 */
class HiltViewModelHost : FragmentActivity(), GeneratedComponentManager<Any> {
    companion object {
        /**
         * Shared by every host in the process, so each test replaces it before hosting a fragment;
         * the map is read only when the factory asks for it.
         */
        var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()
    }

    private val viewModelComponents = object : ViewModelComponentBuilder {
        // One builder serves all view models; savedStateHandle stores the latest handle here and
        // returns the builder so the calls chain.
        private var handle = SavedStateHandle()
        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
        // The lifecycle is ignored and the builder is returned unchanged.
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent {
            // Copied into a local so the component keeps the handle it was built with, even if the
            // builder is given another handle later.
            val saved = handle
            return object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                /**
                 * Rebuilt on each call, with each lambda wrapped so a view model is only made when
                 * its provider is asked.
                 */
                override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                    viewModels.mapValues { (_, create) -> Provider { create(saved) } }
                override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
            }
        }
    }

    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {
                // Every class in viewModels is marked true, and the same builder object creates
                // every view-model component.
                override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(viewModels.keys.associateWith { true }, viewModelComponents)
            }
        }
    }

    /** The phone's nav graph started at [start] with [args]; destinations are recorded, not opened. */
    fun navigation(view: View, start: Int, args: Bundle?): NavHostController = NavHostController(this).apply {
        // Plain navigators are registered under the two destination kinds the graph names, so
        // inflating it finds one for each.
        for (name in listOf("fragment", "dialog")) {
            navigatorProvider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        setGraph(navInflater.inflate(R.xml.mobile_nav_graph).apply {
            // The first tab graph holding [start] starts there.
            val tab = filterIsInstance<NavGraph>().first { graph -> graph.any { it.id == start } }
            tab.setStartDestination(start)
            // The tab's start is set before the root points at the tab, so the graph begins on
            // start with args.
            setStartDestination(tab.id)
        }, args)
        // Lets findNavController calls on the view and its children reach this controller.
        Navigation.setViewNavController(view, this)
    }
}
