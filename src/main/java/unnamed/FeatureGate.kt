package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.auth.Feature
import com.quadevex.ps.data.auth.FeatureGateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [action] when [feature] is open to this user. A paid feature needs
 * [FeatureGateManager.hasAccess]; without it the Pro dialog is shown instead of the action, and its
 * button starts the 14-day trial in [scope] ([StartTrialCoroutine]).
 */
fun runIfFeatureEnabled(
    context: Context,
    featureGateManager: FeatureGateManager,
    feature: Feature,
    scope: CoroutineScope,
    action: () -> Unit,
) {
    if (!Feature.SUBSCRIPTION_GATES_ENABLED || !feature.requiresSubscription || featureGateManager.hasAccess()) {
        action()
        return
    }
    ThemedListDialogBuilder(context, R.style.QuadevexDialogTheme)
        .setTitle("Quadevex Pro")
        .setMessage("This needs Quadevex Pro. Start your free 14-day trial to unlock it.")
        .setPositiveButton("Start free trial") { _, _ ->
            scope.launch { StartTrialCoroutine(featureGateManager.proSubscriptionManager, context)(this) }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** The gate as TV details call it (PLAYBACK). */
object FeatureGate {
    @JvmStatic
    fun checkAccess(context: Context, gate: FeatureGateManager, feature: Feature, scope: CoroutineScope, action: () -> Unit) =
        runIfFeatureEnabled(context, gate, feature, scope, action)
}

/** The gate as the TV addon screen calls it (ADDON_INSTALL). */
object FeatureGating {
    @JvmStatic
    fun runIfAvailable(context: Context, gate: FeatureGateManager, feature: Feature, scope: CoroutineScope, action: () -> Unit) =
        runIfFeatureEnabled(context, gate, feature, scope, action)
}

/** The gate as the TV episode list calls it (PLAYBACK). */
object FeatureAccess {
    @JvmStatic
    fun runWithFeature(context: Context, gate: FeatureGateManager, feature: Feature, scope: CoroutineScope, action: () -> Unit) =
        runIfFeatureEnabled(context, gate, feature, scope, action)
}

/** The gate in front of the debrid links of the accounts screen (DEBRID_AUTH). */
object DebridAuthLauncher {
    @JvmStatic
    fun launch(context: Context, gate: FeatureGateManager, feature: Feature, owner: LifecycleOwner, action: () -> Unit) =
        runIfFeatureEnabled(context, gate, feature, owner.lifecycleScope, action)
}
