package com.vk.auth.main

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import backend.BackendServer
import com.vk.auth.api.models.AuthResult
import com.vk.auth.ui.fastlogin.AuthSuccessAction
import com.vk.dto.common.id.UserId
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.belmevo.app.BelmevoApplication
import ru.belmevo.profile.data.remote.params.SocialNetworkType
import ru.belmevo.profile.presentation.signin.SignInFragment
import ru.belmevo.services.ScreenTestApp

/**
 * The app sets the VK ID kit up at its start (BelmevoApplication.onCreate → ProfileDependencies.init →
 * VkClientAuthLib.init), and the sign-in screen's VK callback, registered with the kit, gets the kit's finished
 * sign-in and goes on to the app's social-network sign-in with the VK token; once the screen is closed it no longer
 * does.
 */
@RunWith(RobolectricTestRunner::class)
class VkClientAuthLibTest {

    private val app = RuntimeEnvironment.getApplication() as BelmevoApplication
    private val backend = BackendServer.start()

    /** The kit's registry is one object per JVM: screens other tests left open would still get this test's sign-in. */
    @Before
    fun setUp() = (AuthLib::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        .get(AuthLib) as MutableList<*>).clear()

    @After
    fun tearDown() = backend.close()

    /** Opens the sign-in screen (its deep link) with the app on the backend stand-in. */
    private fun openSignIn(): Pair<NavController, SignInFragment> {
        app.getSharedPreferences("pref_environment", Context.MODE_PRIVATE).edit()
            .putString("key_current_environment", "CUSTOM").commit()
        app.getSharedPreferences("pref_custom_endpoint", Context.MODE_PRIVATE).edit()
            .putString("key_custom_endpoint", backend.baseUrl()).commit()
        val navController = ScreenTestApp.host(R.navigation.profile_graph)
        navController.navigate(Uri.parse("belmevo://auth?mode=REGULAR_FLOW"))
        ScreenTestApp.idleUntil { (ScreenTestApp.screen() as? SignInFragment)?.view != null }
        return navController to ScreenTestApp.screen() as SignInFragment
    }

    /** The kit hands its finished sign-in to every auth callback registered with it. */
    private fun kitSignsIn(token: String) =
        AuthLib.forEachCallback(AuthSuccessAction(AuthResult(token, null, UserId(42))))

    @Test
    fun theKitsSignInReachesTheSignInScreensVkPath() {
        assertSame(app, VkClientAuthLib.appContext)
        assertEquals(app.getString(R.string.app_belmevo_app_name), VkClientAuthLib.getAppName())
        val (_, signIn) = openSignIn()

        kitSignsIn("vk-access-token")
        ScreenTestApp.idleUntil { signIn.viewModel.nextSocialNetworkAccessToken != null }

        assertEquals("vk-access-token", signIn.viewModel.nextSocialNetworkAccessToken)
        assertEquals(SocialNetworkType.VKONTAKTE, signIn.viewModel.nextSocialNetworkType)
    }

    @Test
    fun aClosedSignInScreenNoLongerGetsTheKitsSignIn() {
        val (navController, signIn) = openSignIn()
        val viewModel = signIn.viewModel
        navController.popBackStack()
        ScreenTestApp.idleUntil { signIn.view == null }

        kitSignsIn("vk-late-token")
        ScreenTestApp.idleUntil { true }

        assertNull(viewModel.nextSocialNetworkAccessToken)
    }
}
