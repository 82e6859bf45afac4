package com.quadevex.ps.ui

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.GridActivity
import com.quadevex.ps.MainActivity
import com.quadevex.ps.Person
import com.quadevex.ps.R
import com.quadevex.ps.StartRig
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.ui.grid.GridFragment
import com.quadevex.ps.ui.home.HomeFragment
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * From the start: the home rows show their posters (loaded through the app's
 * HTTP client by its Glide module) on the phone and the TV, and a TV row capped in the layout
 * settings ends in a tile that opens the whole row in the grid. On the TV the first row
 * is drawn whole in the rows area and the hero's texts end above it.
 */
@RunWith(StartedAsAndroidRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class HomeFromTheStartTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    /** Whether [image] shows a picture Glide loaded (not its placeholder). */
    private fun loaded(image: ImageView?): Boolean {
        fun bitmap(d: Drawable?): Boolean = d is BitmapDrawable && d.bitmap.width > 0 ||
            d is TransitionDrawable && bitmap(d.getDrawable(d.numberOfLayers - 1))
        return bitmap(image?.drawable)
    }

    /** The posters of the first row's cards in [rows]. */
    private fun Person.firstRowPosters(rows: RecyclerView): List<ImageView> {
        fun cards() = rows.getChildAt(0)?.findViewById<RecyclerView>(R.id.row_recycler_view)
        await { (cards()?.childCount ?: 0) > 0 }
        val cards = cards()!!
        return (0 until cards.childCount).map { cards.getChildAt(it).findViewById(R.id.poster_image) }
    }

    @Test
    fun phoneHomeShowsThePosters() {
        val rig = StartRig(tv = false).also { rig = it }
        val person = Person(rig)
        val home = person.startAt(MobileMainActivity::class.java)
        val posters = person.firstRowPosters(home.findViewById(R.id.rows_recycler_view))
        person.await { posters.all(::loaded) }
        assertTrue(posters.all { it.height > 0 && it.isShown })
    }

    @Test
    fun tvHomeShowsThePostersAndARowCappedAtSixOpensWholeInTheGrid() {
        val rig = StartRig(tv = true).also { rig = it }
        val person = Person(rig)
        val main = person.startAt(MainActivity::class.java)
        val posters = person.firstRowPosters(main.findViewById<VerticalGridView>(R.id.content_rows))
        person.await { posters.all(::loaded) }
        assertTrue(posters.all { it.height > 0 && it.isShown })
        assertFalse(main.findViewById<View>(R.id.loading_indicator).isShown) // the spinner leaves once the rows are ready

        // The first row's title and cards lie whole in the rows area, and the hero's texts end above it.
        fun box(v: View) = IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val rows = main.findViewById<VerticalGridView>(R.id.content_rows)
        val hero = main.findViewById<ViewGroup>(R.id.hero_info_container)
        fun heroTexts() = (0 until hero.childCount).map(hero::getChildAt).filter { it is TextView && it.isShown && it.text.isNotBlank() }
        person.await { heroTexts().isNotEmpty() }
        val first = rows.getChildAt(0)
        assertTrue(listOf(first.findViewById<View>(R.id.row_title), first.findViewById(R.id.row_recycler_view)).all { box(rows).contains(box(it)) })
        assertTrue(heroTexts().all { box(it).bottom <= box(rows).top })

        // The layout settings: Popular Movies shows the smallest number of items offered before its tile.
        val row = "Popular Movies"
        val cap = 6
        person.moveUntil(KeyEvent.KEYCODE_DPAD_LEFT) { (it.parent as? View)?.id == R.id.navigation_dock }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { it.id == R.id.nav_settings }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is SettingsActivity }
        val layout = rig.app.getString(R.string.settings_layout)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { layout in Person.texts(it) }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { v ->
            generateSequence(v) { it.parent as? View }.firstOrNull { (it.parent as? View)?.id == R.id.rows_list }?.let { row in Person.texts(it) } == true
        }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { it.id == R.id.btn_visible_cap }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { rig.dialog() != null }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { Person.texts(it) == listOf("$cap") }
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.press(KeyEvent.KEYCODE_BACK)
        person.await { person.screen is MainActivity }

        // Back home, the row ends in its tile after the capped cards; the tile opens the grid on the whole row.
        val viewMore = rig.app.getString(R.string.row_view_more)
        fun title(v: View) = v.findViewById<TextView>(R.id.poster_title_overlay)?.text?.toString()
        fun rowOf(v: View) = generateSequence(v) { it.parent as? View }.firstOrNull { it.findViewById<TextView>(R.id.row_title) != null }
            ?.findViewById<TextView>(R.id.row_title)?.text?.toString()
        person.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        person.moveUntil(KeyEvent.KEYCODE_DPAD_DOWN) { rowOf(it) == row }
        val cards = generateSequence(person.focused()) { it.parent as? View }.first { it is HorizontalGridView } as HorizontalGridView
        person.await { cards.adapter?.itemCount == cap + 1 }
        person.moveUntil(KeyEvent.KEYCODE_DPAD_RIGHT) { title(it) == viewMore }
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val whole = home.viewModel.rowsState.value!!.single { it.title == row }.gridSeedItems!!
        assertTrue(whole.size > cap)
        person.press(KeyEvent.KEYCODE_DPAD_CENTER)
        person.await { person.screen is GridActivity }
        val grid = (person.screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<GridFragment>().single()
        person.await { grid.viewModel.items.value.orEmpty().size >= whole.size }
        assertEquals(whole.map { it.tmdbId }, grid.viewModel.items.value!!.take(whole.size).map { it.tmdbId })
    }
}
