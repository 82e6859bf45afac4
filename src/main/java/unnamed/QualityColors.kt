package unnamed

import com.quadevex.ps.data.model.SourceType
import com.quadevex.ps.data.repository.Quality

/**
 * Badge colours of a source row: one per quality (4K gold down to CAM red) and per source type.
 */
object QualityColors {
    fun colorFor(quality: Quality): Int = when (quality) {
        Quality.UHD_4K -> 0xFFB8860B.toInt()
        Quality.FHD_1080P -> 0xFF1565C0.toInt()
        Quality.HD_720P -> 0xFF2E7D32.toInt()
        Quality.SD -> 0xFF616161.toInt()
        Quality.CAM -> 0xFFC62828.toInt()
        else -> 0xFF455A64.toInt()
    }

    fun sourceTypeColor(type: SourceType): Int = when {
        type.tier <= 2 -> 0xFF6A1B9A.toInt()
        type.tier <= 4 -> 0xFF00838F.toInt()
        else -> 0xFF5D4037.toInt()
    }
}
