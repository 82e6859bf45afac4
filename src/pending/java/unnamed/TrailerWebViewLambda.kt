/*
 * Builds a coroutine body that fetches a trailer key for an item on the IO dispatcher. It goes on
 * only if a key came back, the coroutine is still active, the controller is not released and the
 * item is still the controller's current one. It then shows the trailer in the controller's web
 * view. The web view and its two gradient overlays are built once and kept on the controller. Each
 * call reloads the page with an embedded YouTube player and then launches a watch job that is
 * stored on the controller.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the trailer key for [item] and plays it in the controller's web view, as long as the
 * item is still the current one.
 */
internal fun playTrailer(controller: HeroTrailerController, item: ContentItem): suspend CoroutineScope.() -> Unit = {
    val videoKey: String? = withContext(Dispatchers.IO, TrailerKeyLambda(controller, item, null))
    if (videoKey != null && isActive && !controller.released && controller.currentItem == item) {
        val container = controller.trailerContainer
        var webView = controller.trailerWebView
        // The web view is built only for the first trailer. It is stored on the controller below,
        // so later calls skip this block and reuse its settings, bridge and overlays.
        if (webView == null) {
            val context = container.context
            webView = WebView(context)
            webView.setBackgroundColor(-16777216)
            webView.isFocusable = false
            webView.isFocusableInTouchMode = false
            // JavaScript must be on because the page loads the iframe API and drives the player
            // from script. Turning off the user-gesture requirement lets autoplay start without a
            // tap.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.settings.cacheMode = -1
            webView.settings.mixedContentMode = 0
            webView.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36"
            // Exposes the controller's JsBridge to page script as AndroidBridge. The page calls
            // onVideoPlaying once on first play, onVideoEnded when playback ends, and onVideoError
            // for errors it does not retry.
            webView.addJavascriptInterface(controller.JsBridge(), "AndroidBridge")
            controller.trailerWebView = webView
            // Clearing first leaves the container with exactly three children in add order: web
            // view, left gradient, bottom gradient. Each gradient therefore draws over the video.
            container.removeAllViews()
            container.addView(webView, FrameLayout.LayoutParams(-1, -1))
            // Like the web view, both gradient views are made non-focusable, so focus never lands
            // on any trailer layer.
            val leftGradient = View(context)
            leftGradient.setBackgroundResource(R.drawable.hero_trailer_gradient_left)
            leftGradient.isFocusable = false
            container.addView(leftGradient, FrameLayout.LayoutParams(-1, -1))
            val bottomGradient = View(context)
            bottomGradient.setBackgroundResource(R.drawable.hero_trailer_gradient_bottom)
            bottomGradient.isFocusable = false
            container.addView(bottomGradient, FrameLayout.LayoutParams(-1, -1))
        }
        // The container becomes visible but fully transparent here; nothing in this function
        // raises its alpha.
        container.alpha = 0.0f
        container.visibility = View.VISIBLE
        // Only keep characters that are valid in a video id
        val videoId = Regex("[^a-zA-Z0-9_-]").replace(videoKey, "")
        // The page uses the nocookie YouTube host as base URL and origin, and trimIndent strips
        // the shared indentation first. The player starts muted when controller.muted is true, and
        // CSS hides its controls and branding. pickBestQuality returns the first of highres,
        // hd2160, hd1440, hd1080 and hd720 that the player offers, else hd1080; for levels [hd720,
        // large] it picks hd720. If the nocookie host reports error 150 or 153, the player is
        // rebuilt against the regular YouTube host, so this retry happens at most once per load.
        webView.loadDataWithBaseURL(
            "https://www.youtube-nocookie.com",
            ("\n            <!DOCTYPE html><html><head>\n            <meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n            <style>\n            *{margin:0;padding:0}\n            html,body{width:100%;height:100%;background:#000;overflow:hidden}\n            #player,#player iframe{position:absolute!important;top:-10%!important;left:-10%!important;width:120%!important;height:120%!important}\n            #overlay{position:absolute;top:0;left:0;width:100%;height:100%;z-index:9999;background:transparent}\n            .ytp-chrome-top,.ytp-chrome-bottom,.ytp-gradient-top,.ytp-gradient-bottom,\n            .ytp-show-cards-title,.ytp-watermark,.ytp-pause-overlay,.ytp-impression-link,\n            .ytp-title,.ytp-title-text,.ytp-title-link,.ytp-title-channel,\n            .ytp-title-channel-logo,.ytp-youtube-button,.ytp-button[aria-label=\"Watch on YouTube\"],\n            .ytp-menuitem,.ytp-popup,.ytp-ce-element,.ytp-cards-button,\n            .ytp-cards-teaser,.ytp-endscreen-content,.annotation,\n            .iv-branding,.branding-img,.branding-img-container,\n            .ytp-share-button,.ytp-overflow-button{\n              display:none!important;opacity:0!important;visibility:hidden!important;\n              pointer-events:none!important;width:0!important;height:0!important}\n            </style></head><body>\n            <div id=\"player\"></div>\n            <div id=\"overlay\"></div>\n            <script>\n            var tag=document.createElement('script');tag.src='https://www.youtube.com/iframe_api';\n            document.body.appendChild(tag);\n            var hasNotifiedPlaying=false;\n            function notifyPlaying(){\n              if(!hasNotifiedPlaying){hasNotifiedPlaying=true;try{AndroidBridge.onVideoPlaying();}catch(e){}}\n            }\n            function pickBestQuality(p){try{var l=p.getAvailableQualityLevels?p.getAvailableQualityLevels():[];var pref=['highres','hd2160','hd1440','hd1080','hd720'];for(var i=0;i<pref.length;i++){if(l.indexOf(pref[i])!==-1)return pref[i];}}catch(e){}return 'hd1080';}\n            function createPlayer(videoId,host){\n              return new YT.Player('player',{width:'100%',height:'100%',videoId:videoId,host:host,\n                playerVars:{autoplay:1,controls:0,rel:0,mute:"
                    + (if (controller.muted) 1 else 0)
                    + ",modestbranding:1,playsinline:1,fs:0,iv_load_policy:3,disablekb:1,showinfo:0,cc_load_policy:0,vq:'hd1080',hd:1,origin:'https://www.youtube-nocookie.com'},\n                events:{\n                  onReady:function(e){\n                    try{e.target.setPlaybackQuality(pickBestQuality(e.target));}catch(ex){}\n                    try{\n                      var iframe=document.querySelector('#player iframe');\n                      if(iframe){\n                        var s=document.createElement('style');\n                        s.textContent='.ytp-chrome-top,.ytp-title,.ytp-title-text,.ytp-watermark,.ytp-gradient-top,.ytp-youtube-button,.branding-img-container,.ytp-impression-link{display:none!important;opacity:0!important;visibility:hidden!important}';\n                        iframe.contentDocument.head.appendChild(s);\n                      }\n                    }catch(ex){}\n                  },\n                  onPlaybackQualityChange:function(e){try{var b=pickBestQuality(e.target);if(e.data!==b&&e.data!=='hd1080'&&e.data!=='hd720'&&e.data!=='highres')e.target.setPlaybackQuality(b);}catch(ex){}},\n                  onStateChange:function(e){\n                    if(e.data===1){notifyPlaying();try{e.target.setPlaybackQuality(pickBestQuality(e.target));}catch(ex){}}\n                    if(e.data===0)try{AndroidBridge.onVideoEnded();}catch(ex){}\n                  },\n                  onError:function(e){\n                    if(host==='https://www.youtube-nocookie.com'&&(e.data===150||e.data===153)){\n                      document.getElementById('player').innerHTML='';\n                      createPlayer(videoId,'https://www.youtube.com');\n                    }else{\n                      try{AndroidBridge.onVideoError();}catch(ex){}\n                    }\n                  }\n                }\n              });\n            }\n            function onYouTubeIframeAPIReady(){createPlayer('"
                    + videoId + "','https://www.youtube-nocookie.com');}\n            </script></body></html>\n        ").trimIndent(),
            "text/html", "UTF-8", null
        )
        // The launched job is kept in trailerJob, replacing the earlier reference, so the
        // controller can still reach it after this body returns.
        controller.trailerJob = controller.scope.launch(block = TrailerWatchLambda(controller, null))
    }
}
