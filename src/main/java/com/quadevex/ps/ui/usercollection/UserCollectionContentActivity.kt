package com.quadevex.ps.ui.usercollection

import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorThemeApplier
import unnamed.LocaleManager
import unnamed.UserCollectionContentActivityBase

/**
 * Hosts UserCollectionFragment for the collection in extra_collection_item_json, titled
 * extra_title (NavigationHelper opens it from a user collection card).
 */
@AndroidEntryPoint
class UserCollectionContentActivity : UserCollectionContentActivityBase() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UserCollectionFragment().apply {
                    arguments = Bundle().apply {
                        putString("collection_item_json", intent.getStringExtra("extra_collection_item_json"))
                        putString("collection_title", intent.getStringExtra("extra_title"))
                    }
                }, "user_collection")
                .commit()
        }
    }
}
