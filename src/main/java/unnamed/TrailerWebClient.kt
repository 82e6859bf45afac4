package unnamed

import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quadevex.ps.ui.trailer.TrailerWebViewActivity

class TrailerWebClient(val activity: TrailerWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Hide loading indicator when page finishes loading
        activity.progressBar.visibility = View.GONE
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Log WebView error for debugging
        Log.e("TrailerWebViewActivity", "WebView error: ${error?.description} for ${request?.url}")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A request without a URL is left to the WebView; false means not overridden.
        val url = request?.url?.toString() ?: return false

        // Allow all YouTube URLs and Google sign-in related URLs to load normally in the WebView
        if (url.contains("youtube.com") ||
            url.contains("youtube-nocookie.com") ||
            url.contains("youtu.be") ||
            url.contains("google.com/") ||
            url.contains("accounts.google.com")
        ) {
            return false // Let WebView handle these URLs normally
        }

        // Allow other navigation to proceed normally
        return super.shouldOverrideUrlLoading(view, request)
    }
}
