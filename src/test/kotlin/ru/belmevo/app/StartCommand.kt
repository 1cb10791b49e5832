package ru.belmevo.app

import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README "Start"), not a test (surefire runs it only when named):
 *   mvn -B -ntp -q test -Dtest=StartCommand [-Dstart.deeplink=URI] [-Dstart.seconds=N]; cat target/screens/shown.txt
 * Starts stubs/backend and the program from the manifest's launcher (or DeepLinkStartActivity with the deep link),
 * follows it for start.seconds, prints each activity and navigation destination shown (target/screens/shown.txt)
 * and writes a screenshot of each to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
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
}
