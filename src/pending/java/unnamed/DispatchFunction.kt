/*
 * One Function1 whose selector picks the mapping: capitalising a string's first character, taking
 * a TMDB genre or cast name with null turned into "", setting two JsonBuilder flags, or describing
 * a Display.Mode.
 */
package unnamed

import android.view.Display
import com.quadevex.ps.data.model.tmdb.TMDBCast
import com.quadevex.ps.data.model.tmdb.TMDBGenre

/**
 * Groups several small mapping functions, chosen by [selector].
 */
class DispatchFunction(val selector: Int) : Function1<Any?, Any?>
{
    override fun invoke(p1 : Any?): Any? =
        when (selector) {
            0 -> (p1 as String).replaceFirstChar{ it.uppercase() }
            1 -> (p1 as TMDBGenre).name ?: ""
            2 -> (p1 as TMDBCast).name ?: ""
            3 -> (p1 as TMDBGenre).name ?: ""
            4 -> (p1 as TMDBCast).name ?: ""
            5 -> {
                p1 as JsonBuilder
                p1.b = true; p1.a = false
                Unit
            }
            else -> {
                val mode = p1 as Display.Mode
                "mode=${mode.modeId} ${mode.physicalWidth}x${mode.physicalHeight}@${mode.refreshRate}Hz"
            }
        }
}
