/*
 * Shows a short toast naming the removed addon and does no other work.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment

internal suspend fun RemoveAddonCoroutine(fragment: MobileAddonsFragment, name: String) {
        Toast.makeText(fragment.context, "$name removed", Toast.LENGTH_SHORT).show()
    }
