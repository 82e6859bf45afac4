/*
 * Loads a hero logo into an ImageView with Glide, or shows the placeholder view instead. The
 * placeholder is shown when there is no URL, when the URL is an SVG, or when the load fails. Each
 * loadLogo call takes a new id from requestCounter and hands it to a LogoTarget. The target
 * applies its result only while that id is still the newest, so a slow older load never overwrites
 * a newer one. pendingTarget holds the latest target, so clear() or the next loadLogo can cancel
 * it.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quadevex.ps.R
import java.util.Locale

/**
 * Handles hero logo loading with request ID tracking.
 */
class HeroLogoLoader(
    private val fragment: Fragment,
    internal val logoView: ImageView,
    internal val placeholderView: View?
) {
    private val maxWidth = logoView.resources.getDimensionPixelSize(R.dimen.hero_logo_max_width)
    private val maxHeight = logoView.resources.getDimensionPixelSize(R.dimen.hero_logo_max_height)
    /**
     * LogoTarget reads this counter to spot stale results; clear() does not change it.
     */
    var requestCounter = 0L
    /**
     * Holds the target of the most recent load only, so one cancel covers any request still
     * running.
     */
    private var pendingTarget: LogoTarget? = null

    /**
     * Any exception from Glide.with or clear is swallowed, so this can be called in any fragment
     * state.
     */
    fun clear() {
        pendingTarget?.let { target ->
            runCatching { Glide.with(fragment).clear(target) }
        }
        pendingTarget = null
    }

    fun loadLogo(logoUrl: String?, explicitRequest: Boolean) {
        // Returns before bumping the counter or touching views, which also keeps requireContext
        // below from throwing.
        if (!fragment.isAdded) return
        // Bumped before the blank and SVG early returns, so those calls also make older targets
        // stale. With request 3 still loading, a blank URL makes the counter 4, and request 3's
        // result is ignored.
        requestCounter++
        val currentRequestId = requestCounter

        // Clear any pending request
        pendingTarget?.let { target ->
            runCatching { Glide.with(fragment).clear(target) }
        }
        pendingTarget = null

        // Without this, the previous logo stays visible until the new one is ready.
        if (explicitRequest) {
            placeholderView?.visibility = View.VISIBLE
            logoView.visibility = View.GONE
            logoView.setImageDrawable(null)
        }

        if (logoUrl.isNullOrBlank()) {
            placeholderView?.visibility = View.VISIBLE
            logoView.visibility = View.GONE
            logoView.setImageDrawable(null)
            return
        }

        // Checked case-insensitively with Locale.ROOT, so "LOGO.SVG" also falls back to the
        // placeholder.
        if (logoUrl.lowercase(Locale.ROOT).endsWith(".svg")) {
            placeholderView?.visibility = View.VISIBLE
            logoView.visibility = View.GONE
            logoView.setImageDrawable(null)
            return
        }

        // Resolve drawable:// URIs to resource IDs (local bundled logos)
        val isLocalDrawable = logoUrl.startsWith("drawable://")
        val loadSource: Any = if (isLocalDrawable) {
            val drawableName = logoUrl.removePrefix("drawable://")
            val resId = fragment.requireContext().resources.getIdentifier(
                drawableName, "drawable", fragment.requireContext().packageName
            )
            if (resId != 0) resId else logoUrl
        } else {
            logoUrl
        }

        pendingTarget = LogoTarget(currentRequestId, this)
        val cacheStrategy = if (isLocalDrawable) DiskCacheStrategy.NONE else DiskCacheStrategy.RESOURCE
        // A 300x100 thumbnail request runs alongside the full one, and the result cross-fades in
        // over 150 ms.
        Glide.with(fragment)
            .asDrawable()
            .load(loadSource)
            .diskCacheStrategy(cacheStrategy)
            .thumbnail(
                Glide.with(fragment)
                    .asDrawable()
                    .load(loadSource)
                    .diskCacheStrategy(cacheStrategy)
                    .override(300, 100)
            )
            .transition(DrawableTransitionOptions.withCrossFade(150))
            .into(pendingTarget!!)
    }
}

/**
 * Shows the logo of request [requestId] unless a newer request of [loader] has started; a failed
 * load shows the placeholder (the title text) instead.
 */
internal class LogoTarget(private val requestId: Long, private val loader: HeroLogoLoader) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Dropped when a newer loadLogo has started since this target was created.
        if (requestId != loader.requestCounter) return
        loader.logoView.setImageDrawable(resource)
        loader.logoView.visibility = View.VISIBLE
        loader.placeholderView?.visibility = View.GONE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (requestId != loader.requestCounter) return
        loader.logoView.visibility = View.GONE
        loader.placeholderView?.visibility = View.VISIBLE
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
