/*
 * Reads a saved colour index from the app's private preferences and layers the matching overlay
 * style onto an activity's theme. Index 0 keeps the base theme. Call this before views are
 * inflated, since only attributes resolved afterwards see the overlay.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.quadevex.ps.R

object ColorThemeApplier {
    @JvmField
    val themeStyles = intArrayOf(
        R.style.ThemeOverlay_Quadevex_Violet,
        R.style.ThemeOverlay_Quadevex_Blue,
        R.style.ThemeOverlay_Quadevex_Teal,
        R.style.ThemeOverlay_Quadevex_Green,
        R.style.ThemeOverlay_Quadevex_Orange,
        R.style.ThemeOverlay_Quadevex_Red,
        R.style.ThemeOverlay_Quadevex_Sunset,
        R.style.ThemeOverlay_Quadevex_MiamiVice
    )

    @JvmStatic
    fun applySavedTheme(activity: Activity) {
        val prefs = activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // A missing key reads as 0, so a fresh install keeps the base theme.
        val colorIndex = prefs.getInt("color_theme_index", 0)
        
        // Indexes outside 0..7 are ignored. For example, 3 applies the fourth entry (Green), and
        // force=true replaces attributes already set.
        if (colorIndex in 0..7 && colorIndex != 0) {
            activity.theme.applyStyle(themeStyles[colorIndex], true)
        }
    }
}
