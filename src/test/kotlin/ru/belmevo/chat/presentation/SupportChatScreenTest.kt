/*
 * Checks which chat screen the chat deep link opens, depending on the chat config stored in
 * preferences. Each test points the component test app at its own in-process backend. It then
 * opens the link through the app's deep-link manager on the content graph and reads two things:
 * the child fragment that the support chat screen hosts, and the URL its web view last loaded,
 * taken from Robolectric's shadow. With no stored config the Sherlock chat fragment is expected.
 * With Sherlock and the A/B test turned off, the sports assistant fragment is expected, and its
 * view model must hold widget props.
 */
package ru.belmevo.chat.presentation

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.result.Result2
import backend.BackendServer
import com.google.gson.JsonObject
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import android.content.pm.PackageInfo
import ru.belmevo.chat.presentation.chat.SupportChatFragment
import ru.belmevo.chat.presentation.sherlockchat.SherlockChatFragment
import ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatFragment
import ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.services.ScreenTestApp

/** Belmevo://chat opens the support chat the chat config picks: the Sherlock chat page, or the sports assistant with its widget props. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class SupportChatScreenTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server; tearDown closes
     * it.
     */
    private val backend = BackendServer.start()
    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    @Before
    fun setUp() {
        // Runs before the chat is opened, so the screen's requests go to this test's server.
        app.useBackend(backend.baseUrl())
        // the device has a web view package
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    /**
     * The manager may return either a single DeepLink or a Stack. From a Stack, single() takes its
     * one DeepLink and fails the test if there are none or several. A command that is neither kind
     * fails the cast.
     */
    private fun openChat() {
        val navController = ScreenTestApp.host(R.navigation.content_graph)
        val command = app.component.mainDeepLinkManagerProvider.get().create("belmevo://chat")
        val link = (command as? NavigationCommand.Stack)?.navCommands?.filterIsInstance<NavigationCommand.DeepLink>()?.single()
            ?: command as NavigationCommand.DeepLink
        navController.navigate(link.navDeepLinkRequest)
        // The concrete chat is added as a child after navigation settles, so the destination is
        // checked only once it exists.
        ScreenTestApp.idleUntil { chat() != null }
        assertEquals(R.id.supportChatFragment, navController.currentDestination?.id)
    }

    /**
     * Null until the support chat screen is current and has added its first child fragment.
     */
    private fun chat(): Fragment? = (ScreenTestApp.screen() as? SupportChatFragment)?.childFragmentManager?.fragments?.firstOrNull()

    /**
     * Searches the direct children of the webView container for the first WebView, and returns
     * null until that view has loaded a URL.
     */
    private fun loadedUrl() = chat()?.view?.findViewById<ViewGroup>(R.id.webView)
        ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }
        ?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun theSherlockChatLoadsItsPage() {
        openChat()
        // The page load follows the fragment's creation, so the test waits for it separately.
        ScreenTestApp.idleUntil { loadedUrl() != null }

        // With nothing stored under the chat config, the Sherlock chat is the one chosen.
        assertEquals(SherlockChatFragment::class.java, chat()!!.javaClass)
        assertEquals("https://chat-dev.shop.example/chats/mp/", loadedUrl())
    }

    @Test
    fun withSherlockOffTheSportsAssistantGetsItsWidgetProps() {
        // the chat config the splash stored turns the Sherlock chat off
        app.getSharedPreferences("pref_chat_remote_config", Context.MODE_PRIVATE).edit()
            .putString("configuration", """{"chatABtestEnabled": false, "chatSherlockEnabled": false}""").commit()
        // The config is committed before the chat opens, so it is already in place when the screen
        // picks its chat.
        openChat()
        // Uses the fragment as owner with the fragment's own factory, so the provider returns the
        // instance the fragment already holds, not a new one.
        fun props() = (chat() as? SportsAssistantChatFragment)
            ?.let { ViewModelProvider(it, it.viewModelFactory)[SportsAssistantChatViewModel::class.java] }?.widgetProps?.value
        // widgetProps passes through other states before Success, so the test waits for Success.
        ScreenTestApp.idleUntil { props() is Result2.Success }

        assertEquals("http://stat-disp-test.shop-one-internal.example/upload/content/sports_assistant/etl/", loadedUrl())
        // The props are a JSON object, and only their channel field is checked.
        assertEquals("mobile_app", ((props() as Result2.Success).value as JsonObject).get("channel").asString)
    }
}
