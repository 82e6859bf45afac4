package com.quadevex.ps.data.supabase

import android.content.Context
import android.os.Looper
import com.quadevex.ps.di.StubRedirectInterceptor
import io.github.jan.supabase.SupabaseClient
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import unnamed.DeviceLinkState
import unnamed.ProvideSupabaseFactory

/**
 * The stand-in server, and the Supabase client built on it as the app builds it
 * (ProvideSupabaseFactory under the setting quadevex.stubs).
 */
class AccountsStand {
    val server = StubServer()
    val context: Context = RuntimeEnvironment.getApplication()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val supabase: SupabaseClient

    init {
        System.setProperty(StubRedirectInterceptor.PROPERTY, server.start())
        supabase = ProvideSupabaseFactory.provideSupabase(context)
    }

    fun stop() {
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
        server.stop()
    }

    /** A device of its own (a new identifier), linked the way the link screen does it; gives the user id too. */
    fun linkNewDevice(): Triple<DeviceManager, DeviceLinkState, String> = runBlocking {
        for (prefs in listOf("quadevex_cache", "quadevex_supabase"))
            context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit()
        val deviceManager = DeviceManager(supabase, context, scope)
        val codes = DeviceCodeAuthManager(supabase, context)
        val code = codes.generateCode().getOrThrow()
        check(server.approveDeviceCode(code))
        val ok = codes.pollStatus(code).first() as DeviceCodeAuthManager.Result.Success
        Triple(deviceManager, deviceManager.registerDevice(ok.userId, ok.accessToken, ok.refreshToken), ok.userId)
    }

    /** Runs the main looper (and its clock) until [done], for work the app starts on Main. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
    }
}
