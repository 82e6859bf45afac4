/*
 * Tests StubRedirectInterceptor without Robolectric. It checks the supabaseUrl helper with and
 * without the system property, then sends a TMDB search through an OkHttpClient that carries the
 * interceptor to a running StubServer. The finally block clears the property and stops the server,
 * so a failed assertion does not leave later tests redirected.
 */
package com.quadevex.ps.di

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.StubServer

/** The setting `quadevex.stubs` sends the app's requests to the stand-in only while it is set. */
class StubRedirectInterceptorTest {
    @Test
    fun requestsGoToTheStandInWhileTheSettingIsSet() {
        val server = StubServer()
        val base = server.start()
        try {
            // Before the property is set, supabaseUrl returns its argument unchanged.
            assertEquals("https://backend.example", StubRedirectInterceptor.supabaseUrl("https://backend.example"))
            System.setProperty(StubRedirectInterceptor.PROPERTY, base)
            // With the property set, the result is the stub base plus /supabase, whatever the
            // original host.
            assertEquals("$base/supabase", StubRedirectInterceptor.supabaseUrl("https://backend.example"))
            val client = OkHttpClient.Builder().addInterceptor(StubRedirectInterceptor()).build()
            val request = Request.Builder().url("https://api.themoviedb.org/3/search/multi?query=harbor&api_key=k").build()
            // use closes the response, which releases the connection before the server stops.
            client.newCall(request).execute().use {
                assertEquals(200, it.code)
                assertTrue(it.body!!.string().contains("Harbor Lights"))
            }
        } finally {
            System.clearProperty(StubRedirectInterceptor.PROPERTY)
            server.stop()
        }
    }
}
