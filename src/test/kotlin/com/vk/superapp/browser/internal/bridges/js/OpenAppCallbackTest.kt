/*
 * Robolectric tests that send an open-app request through a real browser router and record what a
 * proxied JS bridge is told. The bridge is a java.lang.reflect.Proxy: its handler turns
 * sendSuccess, sendError and sendAuthMessage calls into strings in answers. The router is a base
 * router with only showCommunityWidget stubbed. Each test installs the router in SuperappBridges
 * and, in one case, builds a browser activity and passes its single fragment to router.d. It then
 * calls router.k with an OpenAppCallback and idles the main looper before reading the started
 * intent and the answers.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.flow.AuthState
import app.launch.WebAppEmbeddedUrl
import app.navigation8.SuperappBridges
import app.webdata.CommunityWidget
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * A mini app's open-app request (VKWebAppOpenApp): the kit's router opens the app asked for in a new browser screen
 * (VkBrowserActivity) over the running one and tells the page through OpenAppCallback, which the router took as its
 * open-app listener (it knew it only under R8 names).
 */
@RunWith(RobolectricTestRunner::class)
class OpenAppCallbackTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** What the page was answered. */
    private val answers = mutableListOf<String>()

    /**
     * The handler returns null for every method, which only works for methods returning Unit or a
     * reference type; a proxied method with a primitive return type would throw on unboxing.
     */
    private val bridge = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(JsVkBrowserCoreBridge::class.java)
    ) { _, method, args ->
        when (method.name) {
            "sendSuccess" -> answers += "${args[0]} ${args[1] as JSONObject}"
            "sendError" -> answers += "${args[0]} ${args[1] as VkAppsErrors.Client}"
            "sendAuthMessage" -> answers += "auth ${(args[0] as AuthState.Message).text.isEmpty()}"
        }
        null
    } as JsVkBrowserCoreBridge

    private val router = object : BaseBrowserSuperrappUiRouter() {
        override fun showCommunityWidget(widget: CommunityWidget) = Unit
    }

    /**
     * App 8 differs from the browser's app 7, so an id of 8 in the started intent can only come
     * from the request.
     */
    private val game = WebApiApplication(8L, "Puzzle").apply { q = true }
    private val url = WebAppEmbeddedUrl("https://vk.example/app8", null)

    private fun openBrowser() {
        // The router goes into the global slot before the activity is built, so it is already in
        // place during setup().
        SuperappBridges.superappUiRouter = router
        val intent = VkBrowserActivity.a_2.a(context, WebApiApplication(7L, "Gallery"), "https://vk.example/app7")
        val browser = Robolectric.buildActivity(VkBrowserActivity::class.java, intent).setup().get()
        // single() fails the test unless the built browser holds exactly one fragment.
        router.d(browser.supportFragmentManager.fragments.single())
    }

    @Test
    fun theAppAskedForOpensInTheBrowser() {
        openBrowser()

        router.k(game, url, null, OpenAppCallback(bridge, true))
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity returns and removes the oldest intent the application recorded, or
        // null when there is none.
        val started = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(VkBrowserActivity::class.java.name, started.component!!.className)
        assertEquals(8L, started.getLongExtra(VkBrowserActivity.a_2.KEY_APP_ID, 0))
        assertEquals("https://vk.example/app8", started.getStringExtra(VkBrowserActivity.a_2.KEY_URL))
        // The list comparison also fixes the order: the success answer comes before the auth
        // message.
        assertEquals(listOf("${JsApiMethodType.OPEN_APP} {\"result\":true}", "auth true"), answers)
    }

    @Test
    fun withNoBrowserOpenThePageLearnsTheScreenIsInactive() {
        // JUnit makes a new test instance per test, so this router has never been passed a browser
        // fragment.
        SuperappBridges.superappUiRouter = router

        router.k(game, url, null, OpenAppCallback(bridge, false))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("${JsApiMethodType.OPEN_APP} ${VkAppsErrors.Client.INACTIVE_SCREEN}"), answers)
        // No screen starts when the request is refused.
        assertNull(shadowOf(context as android.app.Application).nextStartedActivity)
    }
}
