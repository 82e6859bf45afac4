/*
 * Builds UserCollectionContentViewModel directly, with the saved-state arguments its screen
 * passes, over the rig's network. It checks two things: a collection whose only link yields
 * nothing reports "No content found", and each link of a collection becomes its own titled row.
 * observeForever keeps each feed active for the whole test. rig.await polls until the loading feed
 * has settled before the values are read.
 */
package com.quadevex.ps.ui.usercollection

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.UserCollectionItem
import com.quadevex.ps.data.model.UserCollectionLink
import com.quadevex.ps.data.remote.AddonCatalogClient
import com.quadevex.ps.data.remote.api.MdbListApiService
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.ui.TvRig
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A user collection of a Trakt list and an MDBList list, one row each, each row sorted on its own. */
@RunWith(StartedAsAndroidRunner::class)
class UserCollectionTest {
    private val rig = TvRig(RuntimeEnvironment.getApplication())

    @After fun tearDown() = rig.close()

    /** Built with the arguments UserCollectionContentActivity hands its fragment. */
    private fun viewModel(collection: UserCollectionItem): UserCollectionContentViewModel {
        val t = rig.trakt
        // The MDBList Retrofit service is built on rig.client, so its calls travel the same client
        // as the rig's other services.
        val mdbList = Retrofit.Builder().baseUrl("https://mdblist.com/").client(rig.client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(MdbListApiService::class.java)
        // The collection is passed as JSON under collection_item_json and its name under
        // collection_title, the keys the ViewModel reads from SavedStateHandle.
        return UserCollectionContentViewModel(
            t.traktApi, mdbList, t.tmdbApi, t.watchStatus, t.preferences, AddonCatalogClient(NetworkModule.provideOkHttpClient(t.context), Gson()),
            SavedStateHandle(mapOf("collection_item_json" to Json.encodeToString(UserCollectionItem.serializer(), collection), "collection_title" to collection.name)),
        )
    }

    @Test
    fun aCollectionWhoseListsGiveNothingSaysSo() {
        val vm = viewModel(UserCollectionItem(id = "none", name = "None", imageUrl = "",
            links = listOf(UserCollectionLink("https://trakt.tv/users/lanternfan/lists/no-such-list", "Missing"))))
        vm.errorFeed.observeForever {}
        // Waiting for loading to be false and an error to be present means the assertion reads the
        // error only after loading has ended.
        rig.await { vm.loadingFeed.value == false && vm.errorFeed.value != null }
        assertEquals("No content found", vm.errorFeed.value)
    }

    @Test
    fun eachLinkIsARowAndSortsOnItsOwn() {
        val collection = UserCollectionItem(
            id = "evenings", name = "Evenings", imageUrl = "",
            links = listOf(
                UserCollectionLink("https://trakt.tv/users/lanternfan/lists/stormy-evenings", "Stormy"),
                UserCollectionLink("https://mdblist.com/lists/edda/lighthouse-stories"),
            ),
        )
        val vm = viewModel(collection)
        vm.sectionsLiveData.observeForever {}
        // There are 6 items in total, and the Trakt row holds three titles, so the MDBList row
        // must also hold three before the check goes on.
        rig.await { vm.loadingFeed.value == false && vm.sectionsLiveData.value!!.sumOf { it.items.size } == 6 }
        val rows = vm.sectionsLiveData.value!!.associateBy { it.title }
        // The Trakt link is named "Stormy", so its row takes that title; the MDBList link has no
        // name, so its row title "Lighthouse Stories" comes from elsewhere.
        assertEquals(setOf("Stormy", "Lighthouse Stories"), rows.keys)
        assertEquals(setOf("The Lantern Keeper", "Return of the Lantern Keeper", "Harbor Lights"), rows.getValue("Stormy").items.map { it.title }.toSet())

        // Sorting the MDBList row by title leaves the Trakt row's order as it was.
        val stormy = rows.getValue("Stormy").items
        // The sort is keyed by the row's rowConfigId, with field "title" and direction "desc", and
        // its result is read right after the call with no wait.
        vm.updateRowSort(rows.getValue("Lighthouse Stories").rowConfigId, "title", "desc")
        val sorted = vm.sectionsLiveData.value!!.associateBy { it.title }
        // Descending by title gives T, R, H: "The Lantern Keeper", then "Return of the Lantern
        // Keeper", then "Harbor Lights".
        assertEquals(listOf("The Lantern Keeper", "Return of the Lantern Keeper", "Harbor Lights"), sorted.getValue("Lighthouse Stories").items.map { it.title })
        // stormy was captured before the sort; equality here means the Trakt row kept the same
        // items in the same order.
        assertEquals(stormy, sorted.getValue("Stormy").items)
    }
}
