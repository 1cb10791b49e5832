/*
 * Opens the spin screen directly with a DrameRex argument built from a spin code, reads the title
 * it ends up showing, then checks on the backend what the spin changed. setUp turns animations
 * off, joins the game for the session's user and waits for the game profile before any spin.
 */
package ru.belmevo.game.presentation

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The spin screen spends one spin of its kind on the backend and shows the prize it won once the spin and win
 * animations have played; a kind the player holds none of shows the error and wins nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class GameSpinScreenTest {

    private val backend = BackendServer.start()
    private val session = backend.newSession(false)
    private val app get() = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        // a device with animations off: each animation ends as soon as it starts
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Runs before useSession and before hosting, so the app talks to this server.
        app.useBackend(backend.baseUrl())
        useSession(app, session)
        call("PUT", "v1/game/profile", """{"email":"runner@mail.example"}""")
        call("POST", "v1/game/profile/participate", "")
        navController = ScreenTestApp.host(R.navigation.game_graph)
        // Spins start only after the game profile has been loaded.
        ScreenTestApp.idleUntil { app.component.gameProfileRepositoryProvider.get().isLoggedIn() }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Every response is parsed as a JSON object; the body defaults to null for GET calls.
     */
    private fun call(method: String, path: String, body: String? = null): JsonObject =
        JsonParser.parseString(backend.call(method, path, body, session.accessToken)).asJsonObject

    /**
     * Navigates to the spin destination, then polls the main looper in 100 ms steps until a title
     * appears or 30 s of real time pass. Short real sleeps let the backend answer between steps,
     * and 30 more steps then advance about 3 s of looper time. An empty result means the deadline
     * passed.
     */
    private fun spin(code: String): String {
        navController.navigate(R.id.drameRexFragment,
            bundleOf("drameRex" to DrameRex(code, 1f, "", null, null, code)))
        val title = { ScreenTestApp.screen()?.view?.findViewById<TextView>(R.id.textViewTitle)?.text?.toString().orEmpty() }
        val deadline = System.currentTimeMillis() + 30000
        while (title().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // let the spin and win animations play out
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
        return title()
    }

    /**
     * The player's prizes, read from data.list.
     */
    private fun userPrizes() = call("GET", "v1/game/userPrizes").getAsJsonObject("data").getAsJsonArray("list")

    @Test
    fun aSpinIsSpentAndItsPrizeShown() {
        assertEquals("500 bonuses", spin("free"))

        // One prize was won, and the free kind's value on the backend is 0 after the spin.
        assertEquals(1, userPrizes().size())
        val free = call("GET", "v1/game/spinWin").getAsJsonObject("data").getAsJsonArray("list")
            .first { it.asJsonObject["code"].asString == "free" }.asJsonObject
        assertEquals(0, free["value"].asInt)
    }

    @Test
    fun aKindWithoutSpinsLeftShowsTheErrorAndWinsNothing() {
        assertEquals("The spin did not work. Try again", spin("gold"))
        // The failed spin added no prize.
        assertEquals(0, userPrizes().size())
    }
}
