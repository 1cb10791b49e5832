/*
 * Checks the VK ID kit's silent sign-in against a local backend, first through the sign-in screen
 * and then by calling the exchange task directly. Each test gets its own BackendServer, because
 * JUnit builds a new instance per test method, so a token spent in one test is fresh in the next.
 * setUp empties the kit's callback list, points the app at that server, and only then runs
 * ProfileDependencies.init. That order matters: the exchanger both tests use comes from init.
 */
package app.auth.ui

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.dto.common.id.UserId
import com.vk.jalsavel.JalsaVelInfo
import com.vk.superapp.api.exceptions.AuthException
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import ru.belmevo.profile.presentation.signin.SignInFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The VK ID kit's silent sign-in. The app hands the kit its silent-token exchanger at its start
 * (ProfileDependencies.init); a VK account's silent token is swapped by the app's backend for a VK access token, which
 * reaches the sign-in screen's VK path. The backend takes a silent token once, and only from the device it was got for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SilentTokenExchangeTaskTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
    /**
     * Started when the instance is built and closed in tearDown, so the spent-token state on the
     * server never outlives one test.
     */
    private val backend = BackendServer.start()
    /**
     * The token is refused a second time, so a test may exchange this account successfully only
     * once.
     */
    private val vkAccount = JalsaVelInfo(UserId(42), uuid = "device-uuid-1", token = "vk-silent-token-1")

    @Before
    fun setUp() {
        (AuthLib::class.java.getDeclaredField("callbacks").apply { isAccessible = true }.get(AuthLib) as MutableList<*>).clear()
        // The CUSTOM endpoint is written before init is called on the next line.
        app.useBackend(backend.baseUrl())
        app.component.profileDependenciesProvider.get().init(app)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aSilentSignInReachesTheSignInScreenWithTheExchangedToken() {
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://auth?mode=REGULAR_FLOW"))
        // Robolectric does not attach the fragment at once after the navigate call, so the test
        // idles until SignInFragment exists and has a view.
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SignInFragment)?.view != null }
        val signIn = ScreenTestApp.screen() as SignInFragment

        // The account goes in through the kit's public entry, not straight to the view model. The
        // exchanged token can only reach the screen through the exchanger and callbacks set up in
        // setUp.
        VkClientAuthLib.authBySilentToken(vkAccount)
        ScreenTestApp.idleUntil { signIn.viewModel.nextSocialNetworkAccessToken != null }

        val accessToken = signIn.viewModel.nextSocialNetworkAccessToken
        assertNotEquals(null, accessToken)
        // Checking that the result differs from the silent token shows the backend swapped it,
        // rather than the silent token being passed through.
        assertNotEquals(vkAccount.token, accessToken)
        assertEquals(SocialNetworkType.VKONTAKTE, signIn.viewModel.nextSocialNetworkType)
    }

    @Test
    fun aSpentOrForeignSilentTokenIsRefused() {
        // Builds a new task on every call, using the exchanger the app handed the kit, and runs it
        // on the test thread.
        fun exchange(user: JalsaVelInfo) =
            SilentTokenExchangeTask(VkAuthMetaInfo.DEFAULT, user, VkClientAuthLib.silentTokenExchanger, app).call()

        // The foreign-device call has to come before the valid one. Once the valid exchange spends
        // the token, a refusal could no longer be put down to the uuid.
        val foreign = assertThrows(AuthException.ExchangeSilentTokenException::class.java) {
            exchange(vkAccount.copy(uuid = "another-device"))
        }
        // The refusal carries the app's own dialog text as its message.
        assertEquals(app.getString(R.string.vk_auth_silent_token_exchange_error_dialog_description), foreign.message)
        assertEquals(UserId(42), exchange(vkAccount).userId)
        // The same account, one call later, is refused because the token is now spent.
        assertThrows(AuthException.ExchangeSilentTokenException::class.java) { exchange(vkAccount) }
    }
}
