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
 * is switched off again after each test, for the other tests sharing the sandbox. The app's process
 * bears the package's name ([StartRig.ProcessName]).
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
        // A WorkManager that an earlier test in this process set up is let go, as on a new start:
        // its instances and androidx.startup's record of it, so the new app initializes its own.
        val loader = sandbox.robolectricClassLoader
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        workManager.getMethod("setDelegate", workManager).invoke(null, null)
        workManager.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val startup = loader.loadClass("androidx.startup.AppInitializer")
        startup.getDeclaredMethod("setDelegate", startup).apply { isAccessible = true }.invoke(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + StartRig.ProcessName::class.java

    override fun finallyAfterTest(method: FrameworkMethod) {
        installProviders(false)
        super.finallyAfterTest(method)
    }
}
