/*
 * Checks, on a TV rig, that a Trakt user's list opens in TraktListActivity as one row whose titles
 * match, in order, the list in the server's data files. The test links the device, cancels the
 * dialog that follows and waits for MainActivity. It then reads stubs/data/trakt.json and
 * media.json itself to build the expected titles and opens the activity through newIntent. Last,
 * it waits for the grid's adapter to hold one row with that many items.
 */
package com.quadevex.ps

import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.ListAdapter
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContentRow

/** A Trakt user's list opens in TraktListActivity with its titles. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class TraktListActivityTest {
    private var rig: StartRig? = null

    @After fun stop() { rig?.stop() }

    @Test
    fun aUsersListOpensWithItsTitlesInOneRow() {
        // Also kept in the field, so stop() tears it down even when an assertion fails.
        val rig = StartRig(tv = true).also { rig = it }
        rig.linkThisDevice(until = { rig.dialog() != null })
        rig.dialog()!!.cancel()
        rig.follow(until = { it is MainActivity })

        // The list as the stand-in's Trakt user holds it, and its titles as TMDB names them.
        val user = JSONObject(File("stubs/data/trakt.json").readText()).getJSONArray("users").getJSONObject(0)
        // The first list of the first user in trakt.json is the one opened.
        val list = user.getJSONArray("lists").getJSONObject(0)
        val media = JSONObject(File("stubs/data/media.json").readText())
        val titles = (0 until list.getJSONArray("items").length()).map { n ->
            val (kind, id) = list.getJSONArray("items").getJSONArray(n).let { it.getString(0) to it.getInt(1) }
            val pool = media.getJSONArray(if (kind == "movie") "movies" else "shows")
            val title = (0 until pool.length()).map(pool::getJSONObject).single { it.getInt("id") == id }
            // Movies carry "title" and shows carry "name"; optString gives "" when there is no
            // title, so the name is used.
            title.optString("title").ifEmpty { title.getString("name") }
        }
        // Lowercased, with spaces as hyphens: "My Picks" becomes "my-picks".
        val slug = list.getString("name").lowercase().replace(' ', '-')
        val url = "https://trakt.tv/users/${user.getString("username")}/lists/$slug"

        // Opened the way a Trakt list link in a row opens it (NavigationHelper).
        val screen = rig.open(TraktListActivity.newIntent(rig.app, user.getString("username"), slug, list.getString("name"), url))
        assertTrue(screen is TraktListActivity)
        val rows = screen.findViewById<VerticalGridView>(R.id.content_rows)
        // The adapter is null until it is set, and orEmpty then gives an empty list, so the wait
        // below can poll from the start.
        fun shown() = (rows.adapter as ListAdapter<*, *>?)?.currentList?.filterIsInstance<ContentRow>().orEmpty()
        // Waits until exactly one ContentRow holds as many items as there are expected titles; the
        // asserts then compare the row name and the titles in order.
        rig.await { shown().singleOrNull()?.items?.size == titles.size }
        assertEquals(list.getString("name"), shown().single().title)
        assertEquals(titles, shown().single().items.map { it.title })
    }
}
