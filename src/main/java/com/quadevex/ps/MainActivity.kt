package com.quadevex.ps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.quadevex.ps.ui.player.VideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltComponentActivity
import unnamed.MainActivityTask

/**
 * The TV shell: hosts the TV navigation graph (home, search, movies, TV shows, library) in
 * `nav_host_fragment`. Screens switch through [navigateTo]; back goes home first and asks twice
 * before leaving from home (BackPressCallback). A link the library hands on ("startPlayback") opens
 * the player.
 */
@AndroidEntryPoint
class MainActivity : HiltComponentActivity() {

    /** The screens of the navigation dock, by their destination in the TV graph. */
    enum class Destination(val destinationId: Int) {
        HOME(R.id.homeFragment),
        SEARCH(R.id.searchFragment),
        MOVIES(R.id.moviesFragment),
        TV_SHOWS(R.id.tvShowsFragment),
        LIBRARY(R.id.libraryFragment),
    }

    lateinit var navController: NavController
    val handler = Handler(Looper.getMainLooper())
    /** Set by the first back press at home; [exitTask] clears it 2 s later. */
    var backPressedOnce = false
    var skipBack = false
    var reselected = false
    val exitTask = MainActivityTask(this, 0)
    /** Where back asks twice and then leaves the app. */
    val rootIds = setOf(R.id.homeFragment)
    /** Screens told (ReselectListener) when their own dock button is picked again. */
    val reselectableDestinations = setOf(R.id.homeFragment, R.id.moviesFragment, R.id.tvShowsFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        host.childFragmentManager.setFragmentResultListener("startPlayback", this) { _, result ->
            VideoPlayerActivity.start(this, result.getString("uri").orEmpty(), result.getString("title").orEmpty())
        }
        onBackPressedDispatcher.addCallback(BackPressCallback(this))
    }

    fun navigateTo(destination: Destination) {
        if (navController.currentDestination?.id == destination.destinationId) {
            MainActivityTask(this, 1).run()
            return
        }
        // One copy of each screen above home: switching screens replaces the one shown, and home
        // itself is kept and reused.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.homeFragment, false)
            .build()
        navController.navigate(destination.destinationId, null, options)
    }

    override fun onDestroy() {
        handler.removeCallbacks(exitTask)
        super.onDestroy()
    }
}
