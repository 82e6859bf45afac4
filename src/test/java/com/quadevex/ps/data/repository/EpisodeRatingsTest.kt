package com.quadevex.ps.data.repository

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.remote.api.OMDbApiService
import com.quadevex.ps.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Episode ratings: Trakt's episode list with OMDb's ratings, kept in Room. */
@RunWith(StartedAsAndroidRunner::class)
class EpisodeRatingsTest {
    private lateinit var rig: TraktRig

    @Before fun setUp() {
        rig = TraktRig(RuntimeEnvironment.getApplication())
    }

    @After fun tearDown() = rig.close()

    @Test
    fun seasonsMergeOmdbOverTraktAndAreStored() = runBlocking {
        val omdb = Retrofit.Builder().baseUrl("https://www.omdbapi.com/")
            .client(NetworkModule.provideOkHttpClient(rig.context))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(OMDbApiService::class.java)
        // With 2 passed here, the ratings returned cover seasons 1 and 2, as the first assertion
        // checks.
        val ratings = EpisodeRatingsRepository(omdb, rig.traktApi, rig.db.episodeRatingDao()).getRatings("tt9910001", 2)

        assertEquals(setOf(1, 2), ratings.map { it.season }.toSet())
        assertTrue(ratings.all { it.rating != null && it.source == RatingSource.IMDB })
        // Every rating returned must also have been written to the episode-rating table.
        assertEquals(ratings.size, rig.db.episodeRatingDao().getByImdbId("tt9910001").size)
    }
}
