package com.quadevex.ps

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (README): the stand-in server, then the app as Android starts it: QuadevexApp
 * from the manifest and the manifest's launcher activity, or the intent in -Dstart.intent (a deep
 * link URI or an activity class), followed from screen to screen. Prints the text of the screen it
 * settles on and saves it as a PNG (-Dstart.png, default target/start-screen.png). -Dstart.tv=true
 * runs it on a TV.
 */
@RunWith(StartedAsAndroidRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class StartScreen {
    private val rig = StartRig(tv = System.getProperty(StartRig.TV) == "true")

    @After fun stop() = rig.stop()

    @Test
    fun start() {
        val target = System.getProperty("start.intent")?.takeIf { it.isNotBlank() }
        val screen = rig.open(if (target == null) rig.launcher() else rig.intentFor(target))
        val png = File(System.getProperty("start.png") ?: "target/start-screen.png")
        rig.screenshot(screen, png)
        println("== ${screen.javaClass.name} (${png.path})")
        rig.visibleText(screen).forEach(::println)
    }
}
