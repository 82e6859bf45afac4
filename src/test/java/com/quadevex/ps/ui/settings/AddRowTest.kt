package com.quadevex.ps.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quadevex.ps.R
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.ContentGraph
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktRig
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment_GeneratedInjector
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.quadevex.ps.data.local.entity.resolveTitle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Job 16: a default row removed from the movies page is added back through the add-row dialogs. */
@RunWith(StartedAsAndroidRunner::class)
@Config(application = TvSettingsTest.App::class)
class AddRowTest {
    private val rig = TraktRig(RuntimeEnvironment.getApplication())
    private val screens = ContentGraph(rig).screens

    @After fun tearDown() = rig.close()

    /** Hands the fragment component's injection to the test, as Hilt's generated component does. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        lateinit var inject: (RowCustomizationFragment) -> Unit

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Quadevex_TV)
            super.onCreate(savedInstanceState)
        }

        override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Component()
            }
        }

        inner class Component : FragmentComponent, RowCustomizationFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun injectRowCustomizationFragment(fragment: RowCustomizationFragment) = inject(fragment)

            // No Hilt view models: the page's view model is put in the fragment's store by the test.
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                    .apply { isAccessible = true }
                    .newInstance(emptyMap<Class<*>, Boolean>(), null)
        }
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** Picks the entry labelled [label] in the dialog on top. */
    private fun pick(label: String) {
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fun find(view: View): RecyclerView? =
            view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(dialog.window!!.decorView)!!
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.toString() == label }.performClick()
        dialog.dismiss()
    }

    @Test
    fun removedDefaultRowComesBack() {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().inject = { it.traktAccountRepository = rig.accounts; it.traktApiService = rig.traktApi }
        val activity = controller.setup().get()
        val fragment = RowCustomizationFragment()
        // The page's view model, as the Hilt view model factory would make it.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) = RowCustomizationViewModel(screens, SavedStateHandle()) as T
                })[RowCustomizationViewModel::class.java]
            }
        }, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val movies = ScreenConfigRepository.ScreenType.MOVIES
        fun rows() = runBlocking { screens.getAllRowsForSettings(movies).first() }
        runBlocking { screens.initializeDefaults() }
        val removed = rows().first { it.rowType == "popular" }
        runBlocking { screens.deleteRow(removed.id) }
        fragment.tabMovies.performClick()
        await { fragment.screenType == movies }

        fragment.btnAddRow.performClick()
        pick(fragment.getString(R.string.row_category_restore_defaults))
        pick(removed.resolveTitle(fragment.requireContext()))
        await { rows().any { it.rowType == removed.rowType && it.contentType == removed.contentType } }
        assertEquals(1, rows().count { it.rowType == removed.rowType && it.contentType == removed.contentType })
    }
}
