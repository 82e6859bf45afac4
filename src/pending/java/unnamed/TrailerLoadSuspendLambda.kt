/*
 * Returns a suspend block that fetches a trailer video id on Dispatchers.IO through
 * trailerVideoIdBlock and, only if an id came back and the coroutine is still active, stages the
 * trailer over posterView. In that order it shows the scrim, loads and fades the title logo,
 * attaches the controller's WebView inside the poster card, loads an embedded YouTube player page
 * that reports back through AndroidBridge, and launches trailerFetchBlock in the controller's
 * lifecycle scope. This block writes the state it shares with the controller: webView,
 * animatorSet, trailerPlaying and fetchJob.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Loads the trailer id, shows the logo animation and plays the trailer in a WebView over the poster.
internal fun trailerPlaybackBlock(
    controller: TrailerController,
    posterView: View,
    item: ContentItem
): suspend CoroutineScope.() -> Unit = {
    val currentView = posterView
    val videoId = withContext(Dispatchers.IO, trailerVideoIdBlock(controller, item))
    if (videoId != null && isActive) {
        // Show scrim behind trailer
        val trailerScrim = currentView.findViewById<View>(R.id.expanded_scrim)
        // All scrim and logo work is skipped when the view has no expanded_scrim; the WebView
        // setup below still runs.
        if (trailerScrim != null) {
            trailerScrim.visibility = View.VISIBLE
            trailerScrim.alpha = 1f

            // Show title logo, then fade it in and out
            val expandedTitle = currentView.findViewById<ImageView>(R.id.expanded_logo)
            val logoUrl = item.logoUrl
            // The logo animation runs only when a non-blank logo URL exists and the view has an
            // expanded_logo; it starts from alpha 0 so the fade-in reveals it.
            if (!logoUrl.isNullOrBlank() && expandedTitle != null) {
                expandedTitle.visibility = View.VISIBLE
                expandedTitle.alpha = 0f

                val imageRequest = controller.imageLoader()
                imageRequest.load(item.logoUrl)
                    .into(expandedTitle)

                // Fade in over 1s, hold 1.5s, fade out over 1s
                controller.resetTrailerState()
                // Previous trailer state is reset before the flag is raised; trailerPlaying is set
                // only on this logo path, not when the scrim or logo is missing.
                controller.trailerPlaying = true
                val fadeIn = ObjectAnimator.ofFloat(expandedTitle, View.ALPHA, 0f, 1f).apply {
                    duration = 1000
                }
                // With playSequentially, fadeOut starts after fadeIn ends and then waits its 1500
                // ms delay: the logo reaches full alpha at 1000 ms, holds until 2500 ms and is
                // gone at 3500 ms.
                val fadeOut = ObjectAnimator.ofFloat(expandedTitle, View.ALPHA, 1f, 0f).apply {
                    duration = 1000
                    startDelay = 1500
                }
                val animatorSet = AnimatorSet().apply {
                    playSequentially(fadeIn, fadeOut)
                    addListener(LogoAnimationListener(controller, expandedTitle, this))
                }
                animatorSet.start()
                controller.animatorSet = animatorSet
            }
        }

        // Create and configure WebView for YouTube trailer
        val activity = currentView.context
        // One WebView is kept per controller: it is built and configured only when
        // controller.webView is null, so the settings and the AndroidBridge interface are added
        // once and later calls reuse the same view.
        val webView = controller.webView ?: WebView(activity).apply {
            // A zero color is fully transparent, so the poster card behind stays visible until
            // video draws.
            setBackgroundColor(0x00000000) // transparent
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Autoplay inside the page depends on playback not requiring a user gesture.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36"
            // The page script calls AndroidBridge.onVideoPlaying, onVideoEnded and onVideoError,
            // each inside try/catch so a failing call does not stop the player script.
            addJavascriptInterface(controller.Bridge(), "AndroidBridge")
            controller.webView = this
        }

        // Remove from previous parent if exists
        (webView.parent as? ViewGroup)?.removeView(webView)

        // The WebView was detached from any earlier parent just before this, so addView does not
        // throw; if the card is missing, the view stays detached.
        val posterCard = currentView.findViewById<CardView>(R.id.poster_card)
        posterCard?.addView(webView, android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        ))

        // Start invisible
        webView.alpha = 0f
        webView.visibility = View.VISIBLE

        // Keep only characters valid in a YouTube video id before embedding it in the page script
        val safeVideoId = videoId.filter { it.isLetterOrDigit() || it == '-' || it == '_' }

        // Load the YouTube player page
        webView.loadDataWithBaseURL(
            "https://www.youtube-nocookie.com",
            """
            <!DOCTYPE html><html><head>
            <meta name="viewport" content="width=device-width,initial-scale=1">
            <style>
            *{margin:0;padding:0}
            html,body{width:100%;height:100%;background:transparent;overflow:hidden}
            #player{position:absolute;top:0;left:0;width:100%;height:100%}
            #overlay{position:absolute;top:0;left:0;width:100%;height:100%;z-index:9999;background:transparent}
            .ytp-chrome-top,.ytp-chrome-bottom,.ytp-gradient-top,.ytp-gradient-bottom,
            .ytp-show-cards-title,.ytp-watermark,.ytp-pause-overlay,.ytp-impression-link,
            .ytp-title,.ytp-title-text,.ytp-title-link,.ytp-title-channel,
            .ytp-title-channel-logo,.ytp-youtube-button,.ytp-button[aria-label="Watch on YouTube"],
            .ytp-menuitem,.ytp-popup,.ytp-ce-element,.ytp-cards-button,
            .ytp-cards-teaser,.ytp-endscreen-content,.annotation,
            .iv-branding,.branding-img,.branding-img-container,
            .ytp-share-button,.ytp-overflow-button{
              display:none!important;opacity:0!important;visibility:hidden!important;
              pointer-events:none!important;width:0!important;height:0!important}
            </style></head><body>
            <div id="player"></div>
            <div id="overlay"></div>
            <script>
            var tag=document.createElement('script');tag.src='https://www.youtube.com/iframe_api';
            document.body.appendChild(tag);
            var hasNotifiedPlaying=false;
            function notifyPlaying(){
              if(!hasNotifiedPlaying){hasNotifiedPlaying=true;try{AndroidBridge.onVideoPlaying();}catch(e){}}
            }
            function pickBestQuality(p){try{var l=p.getAvailableQualityLevels?p.getAvailableQualityLevels():[];var pref=['highres','hd2160','hd1440','hd1080','hd720'];for(var i=0;i<pref.length;i++){if(l.indexOf(pref[i])!==-1)return pref[i];}}catch(e){}return 'hd1080';}
            function createPlayer(videoId,host){
              return new YT.Player('player',{videoId:videoId,host:host,
                playerVars:{autoplay:1,controls:0,rel:0,mute:${
                    if (controller.autoPlay) 1 else 0
                },modestbranding:1,playsinline:1,fs:0,iv_load_policy:3,disablekb:1,showinfo:0,cc_load_policy:0,vq:'hd1080',hd:1,origin:'https://www.youtube-nocookie.com'},
                events:{
                  onReady:function(e){
                    try{e.target.setPlaybackQuality(pickBestQuality(e.target));}catch(ex){}
                    try{
                      var iframe=document.querySelector('#player iframe');
                      if(iframe){
                        var s=document.createElement('style');
                        s.textContent='.ytp-chrome-top,.ytp-title,.ytp-title-text,.ytp-watermark,.ytp-gradient-top,.ytp-youtube-button,.branding-img-container,.ytp-impression-link{display:none!important;opacity:0!important;visibility:hidden!important}';
                        iframe.contentDocument.head.appendChild(s);
                      }
                    }catch(ex){}
                  },
                  onPlaybackQualityChange:function(e){try{var b=pickBestQuality(e.target);if(e.data!==b&&e.data!=='hd1080'&&e.data!=='hd720'&&e.data!=='highres')e.target.setPlaybackQuality(b);}catch(ex){}},
                  onStateChange:function(e){
                    if(e.data===1){notifyPlaying();try{e.target.setPlaybackQuality(pickBestQuality(e.target));}catch(ex){}}
                    if(e.data===0)try{AndroidBridge.onVideoEnded();}catch(ex){}
                  },
                  onError:function(e){
                    if(host==='https://www.youtube-nocookie.com'&&(e.data===150||e.data===153)){
                      document.getElementById('player').innerHTML='';
                      createPlayer(videoId,'https://www.youtube.com');
                    }else{
                      try{AndroidBridge.onVideoError();}catch(ex){}
                    }
                  }
                }
              });
            }
            function onYouTubeIframeAPIReady(){createPlayer('$safeVideoId','https://www.youtube-nocookie.com');}
            </script></body></html>
        """.trimIndent(),
            "text/html",
            "UTF-8",
            null
        )

        // This runs only after the page load call, and only when an id was found and the coroutine
        // was active at the check; the Job is kept in controller.fetchJob.
        controller.fetchJob = controller.lifecycleScope.launch(block = trailerFetchBlock(controller, item))
    }
}
