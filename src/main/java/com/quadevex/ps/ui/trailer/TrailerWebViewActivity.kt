/*
 * Plays a trailer in a WebView and polls the page for the video's position to drive two overlays.
 * onCreate loads the images, starts the logo pulse, sets up the WebView, loads the embed URL and
 * posts progressRunnable on the shared main-thread handler. runOverlayAction reads currentTime and
 * duration through JavaScript, ends the loading state at the first played frame and fills the OSD
 * bar, then posts itself again one second later while loading or while the OSD is shown. Key
 * presses show the OSD and restart its hide timer, and onDestroy clears the handler before it
 * destroys the WebView.
 */
package com.quadevex.ps.ui.trailer

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import unnamed.TrailerAnimationListener
import unnamed.TrailerOverlayTask
import unnamed.TrailerWebClient

/**
 * Plays a YouTube trailer (extra `video_key`) in a WebView, for TrailerLauncher's in-app choice.
 * The logo and backdrop (extras `logo_url`, `backdrop_url`) pulse on a loading overlay until the
 * video plays; a key press shows the progress OSD, which hides itself again.
 */
class TrailerWebViewActivity : AppCompatActivity() {

    /**
     * Every runnable here goes through this one main-looper handler, so onDestroy can cancel them
     * all with a single call.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var osdVisible = false
    var isLoading = true
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var loadingOverlay: View
    lateinit var osdOverlay: View
    private lateinit var osdProgress: ProgressBar
    @JvmField val autoHideRunnable: Runnable = TrailerOverlayTask(this, 0)
    @JvmField val progressRunnable: Runnable = TrailerOverlayTask(this, 3)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trailer_webview)
        webView = findViewById(R.id.trailer_web_view)
        progressBar = findViewById(R.id.progress_bar)
        loadingOverlay = findViewById(R.id.loading_overlay)
        osdOverlay = findViewById(R.id.osd_overlay)
        osdProgress = findViewById(R.id.osd_progress)
        val logo = findViewById<ImageView>(R.id.loading_logo)
        intent.getStringExtra("backdrop_url")?.let { Glide.with(this).load(it).into(findViewById<ImageView>(R.id.loading_backdrop)) }
        intent.getStringExtra("logo_url")?.let { Glide.with(this).load(it).into(logo) }
        val pulse = AnimatorSet().apply {
            playSequentially(ObjectAnimator.ofFloat(logo, View.ALPHA, 1f, 0.4f).setDuration(800),
                ObjectAnimator.ofFloat(logo, View.ALPHA, 0.4f, 1f).setDuration(800))
        }
        pulse.addListener(TrailerAnimationListener(this, pulse))
        pulse.start()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = TrailerWebClient(this)
        // Only letters, digits, underscore and hyphen are kept, so the key cannot add path or
        // query parts: "abc?x=1" becomes "abcx1". A missing extra gives an empty id.
        val videoId = Regex("[^a-zA-Z0-9_-]").replace(intent.getStringExtra("video_key").orEmpty(), "")
        webView.loadUrl("https://www.youtube-nocookie.com/embed/$videoId?autoplay=1&controls=0&rel=0&modestbranding=1")
        handler.post(progressRunnable)
    }

    /**
     * Back keeps its default behaviour. Any other key shows the OSD if it is hidden, starts
     * polling again and moves the 4-second hide timer so it counts from this press. The result of
     * super is always returned, so no key is consumed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (!osdVisible) {
                osdVisible = true
                osdOverlay.alpha = 1f
                osdOverlay.visibility = View.VISIBLE
                handler.post(progressRunnable)
            }
            handler.removeCallbacks(autoHideRunnable)
            handler.postDelayed(autoHideRunnable, 4000)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // This runs before the WebView is destroyed, so no pending poll can call
        // evaluateJavascript on it afterwards.
        handler.removeCallbacksAndMessages(null)
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Reads the page's video position: the first played frame ends loading (the overlay fades
         * out), and the OSD bar follows the position while shown.
         */
        @JvmStatic
        fun runOverlayAction(activity: TrailerWebViewActivity) {
            activity.webView.evaluateJavascript(
                "(function(){var v=document.querySelector('video');return v?v.currentTime+'/'+v.duration:''})()"
            ) { result ->
                val parts = result.trim('"').split('/').mapNotNull { it.toDoubleOrNull() }
                // The callback receives a JSON-quoted string, which is why the quotes are trimmed.
                // For "12.5/90" the bar gets 138 (12.5 / 90 × 1000, truncated). A currentTime of 0
                // counts as not yet playing, and a page with no video element yields no numbers,
                // so nothing changes.
                if (parts.size == 2 && parts[0] > 0.0) {
                    if (activity.isLoading) {
                        activity.isLoading = false
                        activity.loadingOverlay.animate().alpha(0f).setDuration(300)
                            .withEndAction(TrailerOverlayTask(activity, 2)).start()
                    }
                    if (parts[1] > 0.0) activity.osdProgress.progress = (parts[0] / parts[1] * 1000).toInt()
                }
            }
            // Polling stops once loading has ended and the OSD is hidden; onKeyDown starts it
            // again.
            if (activity.isLoading || activity.osdVisible) activity.handler.postDelayed(activity.progressRunnable, 1000)
        }
    }
}
