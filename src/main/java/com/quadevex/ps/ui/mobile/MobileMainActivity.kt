/*
 * Opens the main mobile screen or, when App.startupInitialized is false, replaces the whole task
 * with SignInActivity and stops. Otherwise onCreate inflates the layout, binds the bottom bar to
 * the NavHostFragment's NavController, colours its icons from the theme, opens the details
 * destination for deep-link extras, and schedules a deferred action when the stored last-seen
 * version is older. onSupportNavigateUp relies on navController set in that pass.
 */
package com.quadevex.ps.ui.mobile

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.quadevex.ps.R
import com.quadevex.ps.ui.auth.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.App
import unnamed.ColorThemeApplier
import unnamed.DeferredAction
import unnamed.Hilt_MobileMainActivity
import unnamed.LocaleManager
import unnamed.NavigationViewHolder
import unnamed.ViewInsetsUtils
import unnamed.WhatsNewPrefs

/**
 * MobileMainActivity - Main activity for mobile devices
 * Uses Jetpack Navigation with bottom navigation bar for mobile-optimized UX.
 */
@AndroidEntryPoint
class MobileMainActivity : Hilt_MobileMainActivity() {

    /**
     * Both are set only after the startup check passes in onCreate.
     */
    private lateinit var binding: NavigationViewHolder
    private lateinit var navController: NavController

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Because of short-circuit evaluation, super.onSupportNavigateUp() runs only when
        // navController.navigateUp() returns false.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorThemeApplier.applySavedTheme(this)

        if (!App.startupInitialized) {
            val intent = Intent(this, SignInActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK removes the existing task's activities, so sign-in
                // becomes the root and Back does not return here.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
            return
        }

        // The window now draws behind the system bars, so insets are applied to the bottom bar by
        // hand further down.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val view = layoutInflater.inflate(R.layout.activity_mobile_main, null, false)
        // The container and nav host views are only checked for presence; a missing id throws
        // NullPointerException naming the resource.
        ViewBindings.findChildViewById(view, R.id.bottom_nav_container) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_nav_container))
        val navigationView = ViewBindings.findChildViewById(view, R.id.bottom_navigation) as BottomNavigationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_navigation))
        val root = view as ConstraintLayout
        ViewBindings.findChildViewById(view, R.id.mobile_nav_host_fragment) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mobile_nav_host_fragment))
        binding = NavigationViewHolder(root, navigationView)
        setContentView(root)

        // The cast throws if no fragment has that id or it is not a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.mobile_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.navigationView.setBackground(ColorDrawable(Color.TRANSPARENT))

        // Synchronize selected/unselected icon tint with theme accent color
        val accentTypedValue = TypedValue()
        // With resolveRefs true, references are followed to the final value; if the attribute is
        // absent, data keeps its default 0.
        theme.resolveAttribute(R.attr.colorAccentPrimary, accentTypedValue, true)
        val accentColor = accentTypedValue.data
        val unselectedColor = ContextCompat.getColor(this, R.color.bottom_nav_item_unselected)
        // State lists are matched in order: a checked item takes the accent colour, and any item
        // not checked takes the unselected colour.
        binding.navigationView.setItemIconTintList(ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
            intArrayOf(accentColor, unselectedColor)
        ))

        ViewInsetsUtils.applyPaddingInsets(binding.navigationView, false, true)

        // Keep the bottom navigation selection in sync with the current destination
        val navigationBarView: NavigationBarView = binding.navigationView
        // The listener holds the navigation view weakly and is told the current destination at
        // once, so the selection matches a destination reached before it was added.
        NavigationUI.setupWithNavController(navigationBarView, navController)

        // Setting a reselect listener stops the selection listener from firing when the current
        // item is tapped again, so reselecting does nothing.
        binding.navigationView.setOnItemReselectedListener { }

        val deepLinkTmdbId = intent.getIntExtra("deep_link_tmdb_id", -1)
        // The id extra defaults to -1, so the details screen opens only for a positive id with a
        // content type, e.g. id 550 with type movie; 0, -1 or a missing type skip it.
        if (deepLinkTmdbId > 0) {
            val deepLinkMediaType = intent.getStringExtra("deep_link_content_type")
            if (deepLinkMediaType != null) {
                val args = bundleOf(
                    "tmdb_id" to deepLinkTmdbId,
                    "content_type" to deepLinkMediaType,
                    // -1 when the link names no episode.
                    "season" to intent.getIntExtra("deep_link_season", -1),
                    "episode" to intent.getIntExtra("deep_link_episode", -1)
                )
                navController.navigate(R.id.action_global_to_mobileDetails, args, null)
                // Removing only the id makes the positive-id check fail on any later read of this
                // same Intent.
                intent.removeExtra("deep_link_tmdb_id")
            }
        }

        // Compared against the last version the user has seen
        val whatsNewPrefs = WhatsNewPrefs(this)
        // A missing stored version reads as 0, so a first launch posts the action, while a stored
        // value of 1010733 or above posts nothing; the action runs on the main thread after 500
        // ms.
        if (1010733 > whatsNewPrefs.prefs.getInt("last_seen_version", 0)) {
            Handler(Looper.getMainLooper()).postDelayed(DeferredAction(this, whatsNewPrefs), 500L)
        }

    }
}
