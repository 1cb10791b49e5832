/*
 * Robolectric tests that run the e-mail and phone-number commands on a real browser fragment with
 * hand-made collaborators and record what reaches the page. A generic Proxy helper builds the JS
 * bridge, the mini-app host and its view, and the SuperAppApiBridge, which exposes only the
 * account methods object. The bridge's getPresenter returns the host, the host's getView returns
 * the view, and the view supplies an analytics tracker. Each test builds the browser and wires the
 * command through attached(), which sets the bridge and an always-granting permission handler. It
 * then executes the command with a request id as a string, idles the main looper, and compares the
 * recorded requests and answers.
 */
package com.vk.superapp.browser.internal.commands

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.account.AccountSignedResponse
import app.navigation8.SuperappBridges
import app.superapp.miniapp.MiniAppView
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.browser.ui.VkBrowserActivity
import com.vk.superapp.browser.ui.VkBrowserFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import superapp.SuperAppApiBridge
import java.lang.reflect.Proxy

/**
 * A mini app's e-mail and phone number requests (VKWebAppGetEmail, VKWebAppGetPhoneNumber), once the app holds the
 * permission, ask the kit's account API for the signed data and answer the page with it (the commands ended in a
 * NullPointerException, and their answer handlers dropped the signature and the data).
 */
@RunWith(RobolectricTestRunner::class)
class SignedAccountDataCommandTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** What the page was answered. */
    private val answers = mutableListOf<String>()

    /** What the account API was asked for: request id each. */
    private val asked = mutableListOf<String>()

    /**
     * The handler sends every call to answer with the method name and raw arguments. args is
     * nullable because a proxy passes null for methods that take no parameters.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args) })

    /**
     * Only getAnalyticsTracker returns a value, a new CompositeDisposable; every other MiniAppView
     * method returns null.
     */
    private val view = proxy(MiniAppView::class.java) { name, _ ->
        if (name == "getAnalyticsTracker") CompositeDisposable() else null
    }
    private val host = proxy(MiniAppView.Host::class.java) { name, _ -> if (name == "getView") view else null }

    /**
     * handleError and sendThrowable are recorded the same way, as the throwable's message, so the
     * tests do not depend on which of the two a command uses.
     */
    private val bridge = proxy(JsVkBrowserCoreBridge::class.java) { name, args ->
        when (name) {
            "sendResult" -> answers += "${args!![0]} ${args[1] as JSONObject}"
            "handleError", "sendThrowable" -> answers += "${args!![0]} ${(args[1] as Throwable).message}"
        }
        // This chain, bridge to host to view, lets a command reach the view through the bridge's
        // presenter.
        if (name == "getPresenter") host else null
    }

    /** The account API: a signed answer for request 5, a failure otherwise. */
    private val account = object : SuperAppApiBridge.AccountMethods {
        // Both handlers run synchronously on the caller's thread, before this method returns.
        override fun getSignedEmail(
            requestId: Long, successHandler: (AccountSignedResponse?) -> Unit, failHandler: (Throwable) -> Unit
        ) {
            asked += "email $requestId"
            if (requestId == 5L) successHandler(AccountSignedResponse("s1gn", "user@vk.example"))
            else failHandler(IllegalStateException("no e-mail"))
        }

        // The phone answer ignores the id and always succeeds. Unlike the e-mail method, its
        // success handler takes a non-null response.
        override fun getSignedPhone(
            requestId: Long, successHandler: (AccountSignedResponse) -> Unit, failHandler: (Throwable) -> Unit
        ) {
            asked += "phone $requestId"
            successHandler(AccountSignedResponse("ph0ne", "+70000000000"))
        }
    }

    private val granted = object : VkUiPermissionsHandler {
        // Observable.just(true) emits one true and completes, so every permission check passes.
        override fun observePermission(permission: VkUiPermissionsHandler.Permissions): Observable<Boolean> =
            Observable.just(true)
    }

    private fun openBrowser(): VkBrowserFragment {
        // The API proxy returns the account object for getAccount and null for every other member.
        SuperappBridges.superappApi = proxy(SuperAppApiBridge::class.java) { name, _ ->
            if (name == "getAccount") account else null
        }
        val intent = VkBrowserActivity.a_2.a(context, WebApiApplication(7L, "Quiz"), "https://vk.example/app7")
        val browser = Robolectric.buildActivity(VkBrowserActivity::class.java, intent).setup().get()
        // The cast and single() fail the test unless the browser's only fragment is a
        // VkBrowserFragment.
        return browser.supportFragmentManager.fragments.single() as VkBrowserFragment
    }

    /**
     * Wires a command and returns it so a test can build and attach it in one expression; this
     * must happen before execute.
     */
    private fun <C : VkUiBaseCommand> C.attached(): C = apply {
        // The qualified this is needed because inside apply a bare bridge would name the command's
        // own property.
        bridge = this@SignedAccountDataCommandTest.bridge
        permissionsHandler = granted
    }

    @Test
    fun thePageGetsTheSignedEmail() {
        val command = VkUiGetEmailCommand(openBrowser()).attached()

        // The id arrives as a string and reaches the account API as 5L, as the recorded "email 5"
        // shows.
        command.execute("5")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("email 5"), asked)
        // The page receives the signature under "sign" and the address under "email".
        assertEquals(listOf("${JsApiMethodType.GET_EMAIL} {\"sign\":\"s1gn\",\"email\":\"user@vk.example\"}"), answers)
    }

    @Test
    fun aFailedEmailRequestReachesThePage() {
        val command = VkUiGetEmailCommand(openBrowser()).attached()

        command.execute("6")
        shadowOf(Looper.getMainLooper()).idle()

        // A failed request reaches the page as the method name plus the exception message.
        assertEquals(listOf("${JsApiMethodType.GET_EMAIL} no e-mail"), answers)
    }

    @Test
    fun thePageGetsTheSignedPhoneNumber() {
        val command = VkUiGetPhoneNumberCommand(openBrowser()).attached()

        command.execute("9")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("phone 9"), asked)
        // The number is sent under "phone_number"; id 9 has no special meaning for the phone stub.
        assertEquals(listOf("${JsApiMethodType.GET_PHONE_NUMBER} {\"sign\":\"ph0ne\",\"phone_number\":\"+70000000000\"}"), answers)
    }
}
