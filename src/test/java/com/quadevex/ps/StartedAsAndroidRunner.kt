package com.quadevex.ps

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric starting the app as Android does: the manifest's content providers (androidx.startup
 * with WorkManager's initializer, Firebase, the channel images) are installed before
 * Application.onCreate. Robolectric has that switch on its test environment but leaves it off; it
 * is switched off again after each test, for the other tests sharing the sandbox.
 */
class StartedAsAndroidRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var environment: Any? = null

    private fun installProviders(on: Boolean) {
        environment?.let { it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, on) }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        installProviders(true)
        // The keystore stand-in, there before Application.onCreate opens the encrypted database.
        sandbox.robolectricClassLoader.loadClass("keystore.AndroidKeyStoreStandIn").getMethod("install").invoke(null)
        // A WorkManager that an earlier test in this process set up is let go, as on a new start.
        sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl")
            .getMethod("setDelegate", sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl")).invoke(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        installProviders(false)
        super.finallyAfterTest(method)
    }
}
