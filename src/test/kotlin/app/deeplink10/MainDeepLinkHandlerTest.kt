/*
 * Drives MainDeepLinkHandler the way route() lines it up: resolveUrl first, then
 * DeepLinkNormalizer, then isSupported and createScreen. The handler and the normalizer share one
 * DeepLinkConfig. Tests go by the URI of the resulting NavigationCommand.DeepLink, or by the
 * chooser intent a share link yields. Unsupported links give null, and the main link with its last
 * createScreen argument false gives an empty Stack.
 */
package app.deeplink10

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.settings.DeepLinkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.managers.DeepLinkNormalizer

/**
 * A link goes through the handler's resolveUrl, then DeepLinkNormalizer, then the handler that
 * supports it builds the command (the order MainDeepLinkManager applies them in).
 */
@RunWith(RobolectricTestRunner::class)
class MainDeepLinkHandlerTest {

    /**
     * One config instance is passed to both the normalizer and the handler, so both read the same
     * settings.
     */
    private val coreConfig = DeepLinkConfig()
    private val normalizer = DeepLinkNormalizer(coreConfig)
    /**
     * Refresh is stubbed to do nothing; none of these links checks it.
     */
    private val handler = MainDeepLinkHandler(
        DeepLinkRouter(ApplicationProvider.getApplicationContext()),
        object : Refreshable { override fun refresh() = Unit },
        coreConfig
    )

    private fun route(url: String): NavigationCommand? {
        val normalized = normalizer.normalize(handler.resolveUrl(url))
        // Calls createScreen with false, true. The test passing false as the last argument gets an
        // empty Stack for the main link instead.
        return if (handler.isSupported(normalized)) handler.createScreen(normalized, false, true) else null
    }

    /**
     * Fails the test with a ClassCastException when the command is not a DeepLink, for example
     * null from an unsupported link.
     */
    private fun deepLinkUri(command: NavigationCommand?): String =
        (command as NavigationCommand.DeepLink).navDeepLinkRequest.uri.toString()

    @Test
    fun mainLinksOpenDashboardAndServices() {
        assertEquals("belmevo-app://dashboard", deepLinkUri(route("belmevo://main")))
        // a web-shop link is rewritten to the app scheme before the handler sees it
        assertEquals("belmevo-app://services", deepLinkUri(route("https://www.shop.example/ru/ecosystem/")))
        // with the toggle off the main link opens nothing
        assertEquals(NavigationCommand.Stack(listOf()), handler.createScreen("belmevo://", false, false))
        // The handler does not support a catalog link, so route() would return null for it.
        assertFalse(handler.isSupported("belmevo://catalog"))
    }

    @Test
    fun shortLinkHostGoesToTheShortLinkRouter() {
        // The short host's path "/abc" is carried over as the router's path query parameter.
        assertEquals(
            "belmevo-app://avangard_deep_link_router?path=/abc",
            deepLinkUri(route("https://short.example/abc"))
        )
    }

    @Test
    fun shareLinksOpenTheChooser() {
        // The path after share/ is percent-decoded, so "%20" becomes a space in the shared text.
        val share = route("belmevo://share/Hi%20there") as NavigationCommand.Activity2
        val target = share.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Hi there", target.getStringExtra(Intent.EXTRA_TEXT))
        // a '%' that starts no escape is shared as typed
        val percent = route("belmevo://share/50%") as NavigationCommand.Activity2
        // "50%" has no two hex digits after the '%', and it comes out unchanged instead of failing
        // to decode.
        assertEquals("50%", percent.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        // shareInfo takes title and url from the query and joins them with a newline. The encoded
        // url is decoded: "%3A%2F%2F" becomes "://".
        val info = route("belmevo://shareInfo?title=Sale&url=https%3A%2F%2Fshop.example%2Fsale") as NavigationCommand.Activity2
        val infoText = info.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT)
        // The text is passed as the failure message, so a mismatch shows what was shared.
        assertTrue(infoText, infoText == "Sale\nhttps://shop.example/sale")
    }
}
