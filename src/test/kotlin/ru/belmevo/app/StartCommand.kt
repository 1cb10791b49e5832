package ru.belmevo.app

import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.bytecode.Sandbox
import java.io.File
import java.lang.reflect.Method
import java.net.URL
import java.time.Duration

/**
 * The start command (README "Start"), not a test (surefire runs it only when named):
 *   mvn -B -ntp -q test -Dtest=StartCommand [-Dstart.deeplink=URI] [-Dstart.seconds=N]; cat target/screens/shown.txt
 * Starts stubs/backend and the program from the manifest's launcher (or DeepLinkStartActivity with the deep link),
 * follows it for start.seconds, prints each activity and navigation destination shown (target/screens/shown.txt)
 * and writes a screenshot of each to target/screens/.
 */
@RunWith(StartCommand.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartCommand {

    @Test
    fun start() {
        val screens = File("target/screens").apply { deleteRecursively() }
        val out = StringBuilder()
        BackendServer.start().use { backend ->
            val starter = AppStarter(backend, screens) { line -> println(line); out.append(line).append('\n') }
            val seconds = System.getProperty("start.seconds", "15").toLong()
            try {
                starter.run(starter.launchIntent(System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() }),
                    Duration.ofSeconds(seconds))
            } finally {
                File(screens, "shown.txt").writeText(out.toString())
            }
        }
    }

    /**
     * Robolectric's native graphics takes the system fonts from the first "fonts/" on the class path, which is the
     * app's package `fonts` (target/classes/fonts) ahead of nativeruntime-dist-compat's fonts: no fonts.xml, so no
     * font families and an NPE in Typeface.setSystemFontMap before the start. This runner points that look-up at
     * the "fonts/" that holds fonts.xml while the sandbox is set up.
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val thread = Thread.currentThread()
            val loader = thread.contextClassLoader
            val fonts = loader.getResource("fonts/fonts.xml")?.let { URL(it, ".") }
            thread.contextClassLoader = object : ClassLoader(loader) {
                override fun getResource(name: String): URL? =
                    if (name == "fonts/" && fonts != null) fonts else super.getResource(name)
            }
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod)
            } finally {
                thread.contextClassLoader = loader
            }
        }
    }
}
