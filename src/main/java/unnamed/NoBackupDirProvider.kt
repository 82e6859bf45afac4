/*
 * Returns the context's directory for files that are excluded from automatic backup.
 */
package unnamed

import android.content.Context
import java.io.File

@ApiMarker
object NoBackupDirProvider {
    @MethodMarker2
    fun noBackupDir(context: Context): File = context.noBackupFilesDir
}
