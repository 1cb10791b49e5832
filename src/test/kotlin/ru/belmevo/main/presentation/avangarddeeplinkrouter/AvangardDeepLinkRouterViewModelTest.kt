/*
 * Checks that the router view model turns a short path into an in-app screen and removes itself
 * from the back stack. The view model is built by hand on a Retrofit client that talks to an
 * in-process BackendServer. Its screen factory records every URL it is asked for and answers each
 * with a deep-link command. The test resolves a path and polls until a navigation event appears.
 * It then checks the URL the factory saw and the pop-up options on the emitted command.
 */
package ru.belmevo.main.presentation.avangarddeeplinkrouter

import android.app.Application
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import api.ApiService
import app.deeplink10.Refreshable
import app.deeplink12.ExternalNavigationHolder
import app.deeplink2.ScreenFactory
import app.config.di.UrlTargetResolver
import app.phone.SearchHistoryStore
import backend.BackendServer
import deeplink2.CommonBannerOutDestinations
import deeplink2.DeepLinkResolver
import java.lang.reflect.Proxy
import navigation.LinkOpener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.repository.AvangardDeepLinkRepositoryImpl
import ru.belmevo.main.domain.ResolveAvangardShortLinkUseCase
import ru.belmevo.services.ScreenTestApp

/** Through the router view model: a short link resolves and opens its in-app screen, popping the router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvangardDeepLinkRouterViewModelTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own server; tearDown
     * closes it.
     */
    private val backend = BackendServer.start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun shortLinkOpensItsScreenInPlaceOfTheRouter() {
        // Keeps the URLs the factory is asked for, in call order, so the assertion can require
        // exactly one call.
        val asked = mutableListOf<String?>()
        val screens = object : ScreenFactory {
            // Never returns null, so any URL counts as an in-app screen and resolution does not
            // fall back to the external paths.
            override fun create(urlString: String?): NavigationCommand? {
                asked += urlString
                return NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(urlString)).build())
            }
        }
        // The short-link repository reads the local server through this client, and the Gson
        // converter parses the server's JSON answers.
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        val viewModel = AvangardDeepLinkRouterViewModel(
            ResolveAvangardShortLinkUseCase(AvangardDeepLinkRepositoryImpl(api), object : LinkOpener {
                override fun openLink(link: String) = Unit
            }),
            screens,
            ExternalNavigationHolder(
                DeepLinkResolver(
                    screens,
                    // Not reached on this path: the screen factory finds the link.
                    UrlTargetResolver(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchHistoryStore::class.java)) { _, _, _ -> null } as SearchHistoryStore),
                    object : CommonBannerOutDestinations {
                        // Any banner URL maps to Back.
                        override fun createBannerDestination(url: String): NavigationCommand = NavigationCommand.Back
                    },
                )
            ),
            object : Refreshable {
                // Refreshing does nothing.
                override fun refresh() = Unit
            },
        )

        // A relative path goes out for resolution; the assertion below shows it comes back as the
        // full catalog sale URL.
        viewModel.resolvePath("/sale")
        // Resolution runs off the calling thread, so the looper is run until the first navigation
        // event is set.
        ScreenTestApp.idleUntil { viewModel.navigationEvents.value != null }

        assertEquals(listOf("https://shop.example/ru/catalog/sale"), asked)
        val command = viewModel.navigationEvents.value as NavigationCommand.DeepLink
        // Popping up to the router fragment, inclusive, takes the router off the back stack, so
        // going back from the opened screen does not land on it again.
        assertEquals(R.id.avangardDeepLinkRouterFragment, command.navOptions!!.popUpToId)
        assertTrue(command.navOptions!!.isPopUpToInclusive())
    }
}
