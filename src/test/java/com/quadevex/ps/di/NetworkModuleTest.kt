/*
 * Checks that services built by the component's factories on NetworkModule's shared client reach
 * the stub server once StubRedirectInterceptor's property is set. The Real-Debrid auth service is
 * called once. The Trakt service, built with its rate-limit and ETag interceptors, is called once
 * after a check of its interceptor order. start sets the property before the lazy client is built,
 * and stop clears it after each test.
 */
package com.quadevex.ps.di

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.remote.TraktETagInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
import unnamed.RateLimitedInterceptor
import unnamed.RealDebridAuthRetrofitFactory
import unnamed.RealDebridAuthServiceFactory
import unnamed.TraktRetrofitFactory

/**
 * The clients the component builds on NetworkModule's shared client reach the stand-in, with the interceptors
 * a derived client adds (Trakt's headers) applied before the redirect.
 */
@RunWith(StartedAsAndroidRunner::class)
class NetworkModuleTest {
    private val server = StubServer()

    @Before fun start() { System.setProperty(StubRedirectInterceptor.PROPERTY, server.start()) }
    @After fun stop() { System.clearProperty(StubRedirectInterceptor.PROPERTY); server.stop() }

    /**
     * lazy, so the client is built inside a test, after start has set the property.
     */
    private val client by lazy { NetworkModule.provideOkHttpClient(RuntimeEnvironment.getApplication()) }

    @Test fun realDebridDeviceCodeReachesStandIn() = runBlocking {
        val auth = RealDebridAuthServiceFactory.provideRealDebridAuthService(RealDebridAuthRetrofitFactory.provideRealDebridAuthRetrofit(client))
        val code = auth.getDeviceCode("quadevex")
        // A non-blank device code shows that the stub server's reply was parsed.
        assertTrue(code.deviceCode.isNotBlank())
    }

    @Test fun traktClientKeepsItsHeadersThroughTheRedirect() = runBlocking {
        val retrofit = TraktRetrofitFactory.provideTraktRetrofit(
            client, RateLimitedInterceptor(), TraktETagInterceptor(RuntimeEnvironment.getApplication()))
        // callFactory is cast to OkHttpClient to read its interceptors. The redirect must be last,
        // so Trakt's added interceptors see the request before its URL is rewritten.
        assertTrue(retrofit.callFactory().let { it as okhttp3.OkHttpClient }.interceptors.last() is StubRedirectInterceptor)
        val code = NetworkModule.provideTraktApiService(retrofit).createDeviceCode("YOUR_TRAKT_CLIENT_ID")
        // A non-blank user code shows the call went through the whole interceptor chain and
        // parsed.
        assertTrue(code.userCode.isNotBlank())
    }
}
