/*
 * Hosts ActorDetailsFragment in an activity whose context is wrapped by LocaleManager and whose
 * saved color theme is applied before the layout is inflated. Back navigation is handled
 * specially: when the activity is the task root and was given an origin_content item, Back reopens
 * DetailsActivity for that item instead of leaving the task.
 */
package com.quadevex.ps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.actor.ActorDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActorDetailsActivityBase
import unnamed.ColorThemeApplier
import unnamed.LocaleManager

@AndroidEntryPoint
class ActorDetailsActivity : ActorDetailsActivityBase() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_actor_details)
        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it would discard its state. commitNow attaches it before
        // onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.actor_details_fragment, ActorDetailsFragment(), null)
                .commitNow()
        }
    }

    override fun onBackPressed() {
        val originContent = intent.getParcelableExtra<ContentItem>("origin_content")
        // When this activity is the task root, navigate back to the originating
        // DetailsActivity instead of exiting the app
        if (isTaskRoot && originContent != null) {
            // Only the item is forwarded under content_item, so the continue-watching extras that
            // DetailsActivity.launch adds are not set on this intent.
            val detailsIntent = Intent(this, DetailsActivity::class.java).apply {
                putExtra("content_item", originContent)
            }
            startActivity(detailsIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object
}
