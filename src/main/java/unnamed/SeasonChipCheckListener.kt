package unnamed

import android.widget.CompoundButton
import com.quadevex.ps.data.model.tmdb.TMDBSeason
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment

/** Checking a season chip on the phone details screen loads that season's episodes. */
class SeasonChipCheckListener(
    private val showId: Int?,
    private val season: TMDBSeason,
    private val fragment: MobileDetailsFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val seasonNumber = season.seasonNumber ?: return
        if (isChecked && showId != null) fragment.viewModel.selectSeason(showId, seasonNumber)
    }
}
