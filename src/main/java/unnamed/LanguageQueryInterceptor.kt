/*
 * Adds language query parameters to outgoing OkHttp requests, filling in only those the request
 * URL lacks. The language code saved by LocaleManager sets two things: a region-qualified language
 * value, and the image and video language lists, which end with null in every branch.
 */
package unnamed

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class LanguageQueryInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val builder = url.newBuilder()

        // Append language to the query if it doesn't already exist
        if (url.queryParameter("language") == null) {
            val saved = LocaleManager.getSavedLanguage(context)
            // Known codes map to a fixed region, such as pt to pt-BR. Any other code is paired
            // with its own uppercase form, so ja becomes ja-JA.
            val lang = when (saved) {
                "cs" -> "cs-CZ"
                "de" -> "de-DE"
                "en" -> "en-US"
                "es" -> "es-ES"
                "fr" -> "fr-FR"
                "he" -> "he-IL"
                "hi" -> "hi-IN"
                "it" -> "it-IT"
                "nl" -> "nl-NL"
                "pt" -> "pt-BR"
                "tr" -> "tr-TR"
                else -> "$saved-${saved.uppercase(Locale.ROOT)}"
            }
            builder.addQueryParameter("language", lang)
        }

        // Append image and video language filters if they don't already exist
        if (url.queryParameter("include_image_language") == null) {
            val lang = LocaleManager.getSavedLanguage(context)
            // For en the list is en,null, so en is not listed twice; for fr it becomes fr,en,null.
            builder.addQueryParameter("include_image_language", if (lang == "en") "en,null" else "$lang,en,null")
        }
        if (url.queryParameter("include_video_language") == null) {
            val lang = LocaleManager.getSavedLanguage(context)
            // Builds the same list as the image filter, with the condition written the other way
            // round.
            builder.addQueryParameter("include_video_language", if (lang != "en") "$lang,en,null" else "en,null")
        }

        // Only the URL is replaced; the method, headers and body of the incoming request carry
        // over to the rebuilt one.
        val newRequest = request.newBuilder().url(builder.build()).build()
        return chain.proceed(newRequest)
    }
}
