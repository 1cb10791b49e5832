package com.vk.superapp.browser.internal.bridges.js

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.ui.VkBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A mini app opened in the kit's browser screen (VkBrowserActivity, as the UI router opens it) calls the kit's bridge
 * from its page: the screen loads the app's page in the tree's browser web view with the bridge added under its name
 * (AndroidBridge), the page's copy-text call runs the tree's copy-text command through the app's presenter
 * (VkUiPresenter) and its commands controller, and the page gets the answer; a call the app may not make (keeping
 * the screen on, allowed to a few apps only) is refused to the page; a taptic call reaches the tree's vibration
 * delegate, which plays it and answers.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppPageBridgeTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun openPage(): WebView {
        val intent = VkBrowserActivity.a_2.a(context, WebApiApplication(7L, "Quiz"), "https://vk.example/app7")
        val browser = Robolectric.buildActivity(VkBrowserActivity::class.java, intent).setup().get()
        return browser.supportFragmentManager.fragments.single().requireView() as WebView
    }

    @Test
    fun thePagesCopyTextCallCopiesTheTextAndAnswersThePage() {
        val page = openPage()
        assertEquals("https://vk.example/app7", shadowOf(page).lastLoadedUrl)

        val bridge = shadowOf(page).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge
        bridge.VKWebAppCopyText("{\"text\":\"promo-42\"}")
        shadowOf(Looper.getMainLooper()).idle()

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("promo-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val answer = shadowOf(page).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("{\"type\":\"VKWebAppCopyTextResult\",\"data\":{\"result\":true}}"))
    }

    @Test
    fun aCallTheAppMayNotMakeIsRefusedToThePage() {
        val page = openPage()

        val bridge = shadowOf(page).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge
        bridge.VKWebAppKeepScreenOn("{\"time\":60}")
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(page).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("\"type\":\"VKWebAppKeepScreenOnFailed\""))
        assertTrue(answer, answer.contains("\"error_code\":9"))
    }

    @Test
    fun aTapticCallVibratesAndAnswersThePage() {
        val page = openPage()
        shadowOf(context.getSystemService(Vibrator::class.java)).setHasVibrator(true)

        val bridge = shadowOf(page).getJavascriptInterface("AndroidBridge") as JsVkBrowserBridge
        bridge.VKWebAppTapticImpactOccurred("{\"style\":\"heavy\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("{\"type\":\"VKWebAppTapticImpactOccurredResult\",\"data\":{\"result\":true}}"))

        bridge.VKWebAppTapticImpactOccurred("{\"style\":\"thunder\"}")
        shadowOf(Looper.getMainLooper()).idle()
        val answer = shadowOf(page).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("\"type\":\"VKWebAppTapticImpactOccurredFailed\"") && answer.contains("\"error_code\":5"))
    }
}
