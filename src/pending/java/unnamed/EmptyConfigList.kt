/*
 * Singleton function that ignores the given Context and always returns an empty list.
 */
package unnamed

import android.content.Context

internal object EmptyConfigList : w65<List<yq1<SettingsProvider>>>(1), Function1<Context, List<yq1<SettingsProvider>>> {
    override fun invoke(context: Context): List<yq1<SettingsProvider>> {
        return emptyList()
    }
}
