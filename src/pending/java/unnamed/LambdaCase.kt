/*
 * Packs thirteen numbered single-argument lambdas, plus a fallback, into one Function1 class, with
 * the integer matcher choosing which one runs. originalExpression holds the captured value, and
 * invoke casts both it and the argument to the types that branch needs. The branches close a
 * response body, describe or build serial descriptors, configure a REST HTTP request, call a
 * captured function, and track a one-time null check. Others forward settings, track and subtitle
 * dialog selections, chain a request transform, report sync progress and render a type projection.
 * A matcher paired with the wrong capture fails at the first cast.
 */
package unnamed

import android.util.Log
import androidx.work.WorkInfo
import com.quadevex.ps.data.subtitle.SubtitleOption
import com.quadevex.ps.ui.player.TrackSelectionDialog
import com.quadevex.ps.ui.settings.SettingsActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.typeOf
import okhttp3.ResponseBody

class LambdaCase(
    val originalExpression: Any?,
    val matcher: Int
) : Function1<Any?, Any?> {
    /**
     * The matcher is fixed at construction, so an instance always runs the same branch. Any value
     * outside 0 to 12 falls through to the type-projection branch.
     */
    override fun invoke(item: Any?): Any? = when(matcher) {
        0 -> {
            // A null body is ignored. Either way the result is Unit.
            val originalExpression = originalExpression as ResponseBody?

            originalExpression?.close()
            Unit
        }
        1 -> {
            val originalExpression = originalExpression as GeneratedSerialDescriptor
            // item is an element index. For example, if index 2 has the name "id" and its
            // descriptor's serialName is "kotlin.Int", the result is "id: kotlin.Int".
            val item = item as Int

            "${originalExpression.names[item]}: ${originalExpression.getElementDescriptor(item).serialName}"
        }
        2 -> {
            val originalExpression = originalExpression as PolymorphicContext
            val item = item as SerialDescriptorBuilder

            // The polymorphic descriptor gets two elements: "type" as a string, and "value" as a
            // contextual descriptor named after the base class. A base class Animal gives
            // "kotlinx.serialization.Polymorphic<Animal>".
            item.element("type", StringSerializer.descriptor)
            item.element("value", SerialDescriptors.buildDescriptor(
                "kotlinx.serialization.Polymorphic<${originalExpression.baseClass.simpleName}>",
                SerialKind.CONTEXTUAL
            ))
            item.annotations = emptyList()
            Unit
        }
        3 -> {
            val originalExpression = originalExpression as RestRequest
            val item = item as HttpRequestBuilder

            // Copies the method, sets a JSON content type and appends the request's own headers
            // before the Prefer header is added.
            item.method = originalExpression.method

            item.contentType(MediaTypes.Application.Json)
            item.headers.appendAll(originalExpression.headers)

            // Preferences are joined with commas. For example, ["return=representation",
            // "count=exact"] becomes "return=representation,count=exact".
            item.headers.append("Prefer", originalExpression.preferences().joinToString(","))

            val parameters = item.url.parameters
            // Each URL parameter becomes a single-value list and is appended as an already-encoded
            // value.
            val params = originalExpression.urlParams().mapValues { listOf(it.value) }
            parameters.encodedParameters.appendAll(ParameterValues(params))

            // A select parameter is set only when the request asks for a representation, using
            // that representation's column list.
            if (originalExpression.returning() is Returning.Representation) {
                val representation = originalExpression.returning() as Returning.Representation
                parameters.set("select", representation.columns.value)
            }

            // Body and body type are set only when the request has a body.
            originalExpression.body()?.let { filterBody ->
                item.body = filterBody
                // If typeOf throws, the Kotlin type is left null and TypeInfo still carries the
                // RequestPayload class.
                val bodyKotlinType = try {
                    typeOf<RequestPayload>()
                } catch (e: Throwable) {
                    null
                }
                item.bodyType = TypeInfo(RequestPayload::class, bodyKotlinType)
            }

            if (!originalExpression.schema().isBlank()) {
                // GET and HEAD send the schema as Accept-Profile, while every other method uses
                // Content-Profile. A blank schema adds neither header.
                if (item.method == HttpMethod.Get || item.method == HttpMethod.Head) {
                    item.setHeaderIfNotNull("Accept-Profile", originalExpression.schema())
                } else {
                    item.setHeaderIfNotNull("Content-Profile", originalExpression.schema())
                }
            }
            Unit
        }
        4 -> {
            // Calls the captured zero-argument function and returns its result. The item is
            // ignored.
            val originalExpression = originalExpression as () -> Any?

            originalExpression()
        }
        5 -> {
            val originalExpression = originalExpression as Ref.BooleanRef

            // Returns false only for the first null item, flipping the flag as it does so. Any
            // later call, and any non-null item, returns true. For example, null then null gives
            // false then true.
            if (!originalExpression.element && item == null) {
                originalExpression.element = true
                false
            } else {
                true
            }
        }
        6 -> {
            val originalExpression = originalExpression as BuiltClassDescriptor
            // Same "name: serialName" format as case 1, but read from a BuiltClassDescriptor's
            // element lists.
            val item = item as Int

            "${originalExpression.elementNames[item]}: ${originalExpression.elementDescriptors[item].serialName}"
        }
        7 -> {
            val originalExpression = originalExpression as SettingsActivity
            val item = item as SettingsItem

            // Passes the chosen settings item to the activity.
            originalExpression.onItemSelected(item)
            Unit
        }
        8 -> {
            val originalExpression = originalExpression as TrackSelectionDialog
            val item = item as SubtitleOption

            // Reports the chosen subtitle option before closing the dialog.
            originalExpression.onOptionSelected.invoke(item)
            originalExpression.dismiss()
            Unit
        }
        9 -> {
            val originalExpression = originalExpression as SubtitleDialog
            val item = item as SubtitleOption

            throw NullPointerException()
        }
        10 -> {
            val originalExpression = originalExpression as String
            val item = item as SessionHolder

            // Rebuilds item.request by nesting the previous transform inside two ChainedTransform
            // layers. The first layer adds PresetTransform(15), and the second adds a
            // ValueTransforms built from the captured string.
            val preset = PresetTransform(15)
            val previous = item.request
            val chained = ChainedTransform(previous, preset, 1)
            val named = NamedValue(originalExpression)
            val namedTransform = ValueTransforms(named, 29)
            item.request = ChainedTransform(chained, namedTransform, 1)
            Unit
        }
        11 -> {
            val originalExpression = originalExpression as SyncSplashActivity
            val item = item as List<WorkInfo>

            // Only the first WorkInfo is used. An empty list leaves the screen unchanged.
            item.firstOrNull()?.let { workInfo ->
                val workData = workInfo.progress
                val outputData = workInfo.outputData

                when (workInfo.state) {
                    WorkInfo.State.RUNNING -> {

                        // A missing or non-Float "progress" value counts as 0, and a missing
                        // status falls back to "Syncing...".
                        val progress = workData.keyValueMap["progress"] as? Float ?: 0f

                        val statusMessage = workData.getString("status") ?: "Syncing..."

                        // Truncates to a whole percent. For example, 0.427 gives 42, shown as
                        // "Syncing... (42%)".
                        val progressPercent = (progress * 100).toInt()
                        originalExpression.progressBar.progress = progressPercent

                        // syncStarted is set once progress passes 5 percent and is never cleared
                        // here.
                        if (progressPercent > 5) {
                            originalExpression.syncStarted = true
                        }

                        // At 0 percent the status message is shown without a percentage.
                        originalExpression.statusText.text = if (progressPercent > 0) {
                            "$statusMessage ($progressPercent%)"
                        } else {
                            statusMessage
                        }
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        originalExpression.progressBar.progress = 100
                        originalExpression.statusText.text = "Sync complete!"
                    }

                    WorkInfo.State.FAILED -> {
                        val errorType = outputData.getString("error_type")
                        // Only the "auth" error type shows the worker's status text, falling back
                        // to "Authentication failed". Any other type, including null, shows "Sync
                        // failed".
                        val errorMessage = when (errorType) {
                            "auth" -> outputData.getString("status") ?: "Authentication failed"
                            else -> "Sync failed"
                        }
                        originalExpression.statusText.text = errorMessage
                        Log.w("SyncSplashActivity", "Initial sync failed: errorType=$errorType")
                    }

                    WorkInfo.State.CANCELLED -> {
                        originalExpression.statusText.text = "Sync cancelled"
                        Log.w("SyncSplashActivity", "Initial sync cancelled")
                    }

                    else -> {
                        // Covers the remaining states, such as enqueued and blocked.
                        originalExpression.statusText.text = "Waiting to sync..."
                    }
                }
            }
            Unit
        }
        12 -> {
            val originalExpression = originalExpression as TripleValueSerializer
            val item = item as SerialDescriptorBuilder

            // Three elements are added in the order first, second, third, each with its own
            // serializer's descriptor.
            item.element("first", originalExpression.firstSerializer.descriptor)
            item.element("second", originalExpression.secondSerializer.descriptor)
            item.element("third", originalExpression.thirdSerializer.descriptor)
            Unit
        }
        else -> {
            val originalExpression = originalExpression as TypeReference
            val item = item as KTypeProjection

            // A null variance marks a star projection, rendered as "*".
            val variance = item.variance
            if (variance == null) {
                "*"
            } else {
                // Uses TypeReference.asString(true) when the type is a TypeReference and
                // toString() otherwise, then prefixes "in " or "out " for those variances.
                val typeString = (item.type as? TypeReference)?.asString(true) ?: item.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
    }

}
