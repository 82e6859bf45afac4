/*
 * Serves as a two-argument click callback that opens DetailsActivity for the clicked content item.
 */
package com.quadevex.ps.ui.genre

import android.content.Intent
import android.widget.ImageView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.data.model.ContentItem

internal class OpenDetailsFunction(
    private val fragment: GenreFragment,
) : Function2<ContentItem, ImageView, Unit> {
    override fun invoke(
        item: ContentItem,
        posterView: ImageView,
    ) {
        val intent = Intent(fragment.requireContext(), DetailsActivity::class.java)
        // The item travels as the "content_item" extra, so ContentItem must be storable in an
        // Intent.
        intent.putExtra("content_item", item)
        fragment.startActivity(intent)
    }
}
