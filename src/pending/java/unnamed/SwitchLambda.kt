/*
 * Packs many unrelated one-argument callbacks into a single Function1 and picks the behaviour by
 * the integer kind. Each branch casts the captured target and the argument to the types it
 * expects, so pairing a kind with the wrong objects fails with ClassCastException. The branches
 * cover dialog and activity actions, collection and map string rendering, byte escaping, job
 * completion wiring, client plugin installation and keystore lookup. Most return Unit. Kinds 3, 4,
 * 22 and 28 return a value, and every kind outside 0 to 28 adds an interceptor.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import androidx.work.WorkInfo
import com.quadevex.ps.MainActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.model.tmdb.TMDBLogo
import com.quadevex.ps.ui.actor.ActorDetailsFragment
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment
import com.quadevex.ps.ui.profile.ProfilePickerActivity
import com.quadevex.ps.ui.settings.SettingsActivity
import java.io.Closeable
import java.security.KeyStore
import java.security.cert.X509Certificate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * One-argument callback whose behaviour is chosen by [kind]; [target] is the captured object.
 */
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Ignores the handle and fixes kind 26, which releases the holder once the job finishes.
     */
    constructor(holder: ContinuationHolder, handle: ContinuationHolder.Handle) : this(holder, 26)

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val encoder = target as cr
            val node = p as yz4
            // Stores the node in the encoder under the key that b51.ak derives from encoder.a_4.
            encoder.ba(node, b51.ak(encoder.a_4) as String)
            Unit
        }
        1 -> {
            val dialog = target as ImagePickerDialogFragment
            val logo = p as TMDBLogo
            val filePath = logo.filePath
            if (filePath != null) {
                // A null file path does nothing, and a non-positive tmdbId closes the dialog
                // without applying the image.
                if (dialog.tmdbId <= 0) {
                    dialog.dismiss()
                } else {
                    val imageType = dialog.imageType
                    // Posters use the w500 size and every other image type uses w1280, with the
                    // file path appended to the base.
                    val url = if (imageType == "poster") {
                        "https://image.tmdb.org/t/p/w500".plus(filePath)
                    } else {
                        "https://image.tmdb.org/t/p/w1280".plus(filePath)
                    }
                    val viewLifecycleOwner = dialog.viewLifecycleOwner
                    // Launching in the view lifecycle scope cancels the apply task if the dialog's
                    // view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(block = ApplyImageTask(dialog, url, null))
                }
            }
            Unit
        }
        2 -> {
            val activity = target as ProfilePickerActivity
            val item = p as ProfilePickerActivity.ProfileItem
            when (item) {
                is ProfilePickerActivity.ProfileItem.AccountItem -> {
                    val account = item.account
                    val progressBar = activity.progressBar
                    // The progress bar is shown before the asynchronous profile selection starts
                    // in the activity scope.
                    progressBar.visibility = View.VISIBLE
                    activity.lifecycleScope.launch(block = SelectProfileTask(account, activity, null))
                }
                is ProfilePickerActivity.ProfileItem.AddProfileItem -> {
                    val intent = Intent(
                        activity,
                        SettingsActivity::class.java,
                    )
                    activity.startActivity(intent)
                    // Finishing after starting settings removes the picker from the back stack.
                    activity.finish()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // The identity check stops a collection that contains itself from rendering itself again.
        3 -> if (p === target) {
            "(this Collection)"
        } else {
            "$p"
        }
        4 -> {
            val owner = target
            val entry = p as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // Keys and values that are the map itself print as a placeholder: key k with the map
            // as value gives "k=(this Map)".
            val withKey = builder.append(
                if (key === owner) {
                    "(this Map)"
                } else {
                    "$key"
                },
            ).append('=')
            val value = entry.value
            withKey.append(
                if (value === owner) {
                    "(this Map)"
                } else {
                    "$value"
                },
            ).toString()
        }
        5 -> {
            val fragment = target as ActorDetailsFragment
            val item = p as ContentItem
            val context = fragment.requireContext()
            ContentNavigator.openWithResume(context, item, null)
            Unit
        }
        6 -> {
            val dialog = target as AvatarPickerDialogFragment
            val avatar = p as Int
            val callback = dialog.onAvatarSelected
            // A missing callback is skipped, but the dialog is still dismissed.
            callback?.invoke(avatar)
            dialog.dismiss()
            Unit
        }
        7 -> {
            val callback = target as CompletableCallback
            val error = p as Throwable?
            if (error != null && !callback.isCompleted()) {
                callback.completeWithError(error)
            }
            Unit
        }
        8 -> {
            val builder = target as StringBuilder
            val byteValue = p as Byte
            // A space is always written as %20.
            if (byteValue == 32.toByte()) {
                builder.append("%20")
            } else if (z31.a.contains(byteValue) ||
                z31.c.contains(byteValue)
            ) {
                // Bytes in either z31 set are written as the character with that code, and all
                // other bytes go through z31.g.
                builder.append(byteValue.toInt().toChar())
            } else {
                builder.append(z31.g(byteValue))
            }
            Unit
        }
        9 -> {
            val dialog = target as ContextMenuDialog
            val action = p as ContextMenuAction
            // The dialog is dismissed before the action runs, whereas kind 10 invokes its callback
            // first.
            dialog.dismiss()
            dialog.onActionSelected.invoke(action)
            Unit
        }
        10 -> {
            val dialog = target as EpisodeSelectionDialog
            val episode = p as TMDBEpisode
            dialog.onEpisodeSelected.invoke(episode)
            dialog.dismiss()
            Unit
        }
        11 -> {
            val task = target as ActionTask
            // Runs the task for any non-null value and ignores the value itself.
            if (p as Double? != null) {
                task.invoke()
            }
            Unit
        }
        12 -> {
            val client = target as rb4
            if (p as Throwable? != null) {
                // Only a failure triggers gk1.b on client.a.
                gk1.b(client.a, null)
            }
            Unit
        }
        13 -> {
            val plugin = target as pc4
            val client = p as rb4
            // Gets the registry from client.k.c, supplying DispatchingSupplier(16) as the
            // fallback, then reads the plugin's config by key, throwing if it is absent. The
            // prepared instance is applied to the client and registered under the same key.
            val installed = client.k.c(
                qc4.a,
                DispatchingSupplier(16),
            ) as hx
            val config = client.m.b.get(plugin.key)
                ?: throw NullPointerException()
            val prepared = plugin.a(config as (Any?) -> Unit)
            plugin.b(prepared, client)
            installed.d(plugin.key, prepared)
            Unit
        }
        14 -> {
            val closeable = target as Closeable
            val error = p as Throwable?
            closeable.close()
            Unit
        }
        15 -> {
            val job = target as CompletableJob
            val error = p as Throwable?
            val logger = je4.a
            // An engine failure cancels the request job with a CancellationException that carries
            // the cause, and normal completion completes it.
            if (error != null) {
                logger.h("Cancelling request because engine Job failed with error: $error")
                val cause = CancellationException("Engine failed", error)
                job.cancel(cause)
            } else {
                logger.h("Cancelling request because engine Job completed")
                job.complete()
            }
            Unit
        }
        16 -> {
            val handle = target as sd2
            val error = p as Throwable?
            handle.c()
            Unit
        }
        17 -> {
            val request = target as de4
            val error = p as Throwable?
            val job = request.e as CompletableJob
            // Mirrors the outcome into the request's job, completing it normally or with the same
            // error.
            if (error == null) {
                job.complete()
            } else {
                job.completeExceptionally(error)
            }
            Unit
        }
        18 -> {
            val job = target as Job
            val error = p as Throwable?
            job.cancel(null)
            Unit
        }
        19 -> {
            val source = target as l65
            val config = p as qf4
            val timeout = source.a_4
            qf4.a(timeout)
            config.a = timeout
            Unit
        }
        20 -> {
            val picker = target as TraktListPicker
            picker.dismiss()
            picker.onListSelected.invoke(p)
            Unit
        }
        21 -> {
            val activity = target as MainActivity
            val options = p as androidx.navigation.ax
            val navController = activity.navController
            options.d = navController.h().n
            val popUpTo = se7()
            popUpTo.a = true
            options.e = popUpTo.a
            options.b = true
            options.c = true
            Unit
        }
        22 -> {
            (target as Metadata).resolve(p as Int?)
        }
        23 -> {
            val helper = target as x
            val viewHolder = p as RecyclerView.ViewHolder
            helper.q(viewHolder)
            Unit
        }
        24 -> {
            val fragment = target as MobileAccountsFragment
            // A null list throws here, and b51.ab may yield no WorkInfo, which counts as not
            // syncing.
            val list = p as List<*>?
            val workInfo = b51.ab(list!!) as WorkInfo?
            val wasSyncing = fragment.syncing
            // A toast shows only when the previous state was syncing and the new state is
            // SUCCEEDED. For example, wasSyncing true with SUCCEEDED sets syncing to false,
            // toasts, collects sync state and re-renders.
            fragment.syncing = (workInfo?.state == WorkInfo.State.RUNNING)
            if (wasSyncing && workInfo?.state == WorkInfo.State.SUCCEEDED) {
                val context = fragment.context
                Toast.makeText(
                    context,
                    "Sync complete!",
                    Toast.LENGTH_SHORT,
                ).show()
                fragment.collectSyncState()
            }
            // The accounts are re-rendered only when the syncing flag flips.
            if (wasSyncing != fragment.syncing) {
                fragment.renderAccounts()
            }
            Unit
        }
        25 -> {
            val fragment = target as MobileAddonsFragment
            val viewHolder = p as RecyclerView.ViewHolder
            val touchHelper = fragment.touchHelper
            // Passes the view holder to the fragment's touch helper, just as kind 23 does with a
            // bare helper.
            touchHelper.q(viewHolder)
            Unit
        }
        26 -> {
            val holder = target as ContinuationHolder
            val error = p as Throwable?
            holder.release(null)
            Unit
        }
        27 -> {
            val serializer = target as ju6
            val builder = p as s01
            builder.b = el2.a
            Unit
        }
        28 -> {
            val certificate = (target as KeyStore).getCertificate(p as String)
            // Returns null when the alias has no certificate or the certificate is not X.509.
            certificate as? X509Certificate
        }
        else -> {
            // Catches every kind outside 0 to 28.
            val interceptor = target as ClientInterceptor
            val builder = p as OkHttpClient.Builder
            builder.addInterceptor(interceptor)
            Unit
        }
    }
}
