/*
 * Robolectric tests of ShowImagesCallback against a real browser activity, with the page's answers
 * taken from a proxied JsVkBrowserCoreBridge. The proxy handler records sendSuccess and sendError
 * as "method payload" strings and ignores every other call. Each test installs the router and,
 * when a browser is needed, builds the activity and passes its single fragment to router.d. The
 * test then invokes the callback with an index into two images and checks the answer and the next
 * started intent. The successful case goes on to build the preview from that intent and inspect
 * its pager and cancel button.
 */
package com.vk.superapp.browser.internal.bridges.js

import android.content.Context
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.navigation8.SuperappBridges
import app.webdata.CommunityWidget
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebImage
import com.vk.superapp.api.dto.app.WebImageSize
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.browser.ui.VkImagesPreviewActivity
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors
import kz.belmevo.android.app.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * A mini app's show-images request (VKWebAppShowImages, ShowImagesCallback) goes through the kit's browser router,
 * which opens the image preview (VkImagesPreviewActivity) over the browser at the image asked for; the page learns
 * the result. The preview takes its theme from the design bridge the app set at its start.
 */
@RunWith(RobolectricTestRunner::class)
class ShowImagesCallbackTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** What the page was answered: method and result or error. */
    private val answers = mutableListOf<String>()

    /**
     * The handler returns null for every call, which suits only methods returning Unit or a
     * reference type.
     */
    private val bridge = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(JsVkBrowserCoreBridge::class.java)
    ) { _, method, args ->
        when (method.name) {
            "sendSuccess" -> answers += "${args[0]} ${args[1] as JSONObject}"
            "sendError" -> answers += "${args[0]} ${args[1] as VkAppsErrors.Client}"
        }
        null
    } as JsVkBrowserCoreBridge

    private val router = object : BaseBrowserSuperrappUiRouter() {
        override fun showCommunityWidget(widget: CommunityWidget) = Unit
    }

    /**
     * Two images, the first with two sizes and the second with one, so valid indices are 0 and 1.
     * The tests use 1, the last valid index, and 2, the first invalid one.
     */
    private val images = arrayListOf(
        WebImage(listOf(WebImageSize("https://vk.example/a_s.jpg", 100, 200), WebImageSize("https://vk.example/a_l.jpg", 800, 600))),
        WebImage(listOf(WebImageSize("https://vk.example/b.jpg", 640, 480))),
    )

    private fun openBrowser() {
        SuperappBridges.superappUiRouter = router
        // App 7 and its URL only serve to give the browser activity a valid intent.
        val intent = VkBrowserActivity.a_2.a(context, WebApiApplication(7L, "Gallery"), "https://vk.example/app7")
        val browser = Robolectric.buildActivity(VkBrowserActivity::class.java, intent).setup().get()
        // single() fails unless the browser holds exactly one fragment.
        router.d(browser.supportFragmentManager.fragments.single())
    }

    @Test
    fun theImageAskedForOpensInThePreview() {
        openBrowser()

        // No looper idle follows, so the test expects the answer and the started intent to be
        // recorded by the time invoke() returns.
        ShowImagesCallback(1, images, bridge).invoke()

        assertEquals(listOf("${JsApiMethodType.SHOW_IMAGES} {\"result\":true}"), answers)
        val started = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(VkImagesPreviewActivity::class.java.name, started.component!!.className)
        // The preview is built from the recorded intent, so it receives exactly the extras the
        // callback put there.
        val preview = Robolectric.buildActivity(VkImagesPreviewActivity::class.java, started).setup().get()
        val pager = preview.findViewById<ViewPager2>(R.id.viewpager)
        // Two pages show that every image was passed, not only the chosen one; current item 1 is
        // the index given to the callback.
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)

        // Tapping cancel finishes the preview activity.
        preview.findViewById<ImageButton>(R.id.cancel_action).performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun anIndexPastTheImagesIsRefused() {
        openBrowser()

        // Index 2 equals images.size, one past the last image.
        ShowImagesCallback(2, images, bridge).invoke()

        assertEquals(listOf("${JsApiMethodType.SHOW_IMAGES} ${VkAppsErrors.Client.INVALID_PARAMS}"), answers)
        // The refusal starts no activity.
        assertNull(shadowOf(context as android.app.Application).nextStartedActivity)
    }

    @Test
    fun withNoBrowserOpenThePageGetsAnError() {
        // With no browser fragment given to the router, the page gets UNKNOWN_ERROR, unlike the
        // INACTIVE_SCREEN that an open-app request gets in the same state.
        SuperappBridges.superappUiRouter = router

        ShowImagesCallback(0, images, bridge).invoke()

        assertEquals(listOf("${JsApiMethodType.SHOW_IMAGES} ${VkAppsErrors.Client.UNKNOWN_ERROR}"), answers)
    }
}
