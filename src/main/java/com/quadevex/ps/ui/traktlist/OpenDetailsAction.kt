package com.quadevex.ps.ui.traktlist

import android.content.Intent
import android.widget.ImageView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.data.model.ContentItem

/**
 * Click action handler for opening the details page for an item in a row.
 */
class OpenDetailsAction(private val fragment: TraktListFragment) : (ContentItem, ImageView) -> Unit {
    override fun invoke(item: ContentItem, sharedElement: ImageView) {
        val intent = Intent(fragment.requireContext(), DetailsActivity::class.java)
        // The item travels under the "content_item" extra key, so the receiving activity must read
        // that same key.
        intent.putExtra("content_item", item)
        fragment.startActivity(intent)
    }
}
