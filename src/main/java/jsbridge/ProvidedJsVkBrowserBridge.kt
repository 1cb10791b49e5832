/*
 * Subclasses JsVkBrowserBridge so that three values can be replaced from outside: each provider
 * lambda receives the default value, and its return is used in its place.
 */
package jsbridge

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter

internal class ProvidedJsVkBrowserBridge(
    vkUiPresenter: VkUiPresenter?,
    private val authDataProvider: (defaultAuth: wn.b_2) -> wn.b_2,
    private val authCredentialsProvider: (defaultProvider: VkAuthCredentials?) -> VkAuthCredentials?,
    private val keepAliveProvider: (defaultKeepAlive: Boolean) -> Boolean,
) : JsVkBrowserBridge(vkUiPresenter) {

    /**
     * The parent's C() result goes to authDataProvider, so a provider that returns its argument
     * unchanged keeps the default behaviour.
     */
    override fun C(): wn.b_2 = authDataProvider.invoke(super.C())

    // Credentials come only from the provider; no default is passed in.
    override fun D(): VkAuthCredentials? = authCredentialsProvider.invoke(null)

    /**
     * Only the keepAlive flag is replaced; authResult reaches the parent unchanged.
     */
    override fun J(authResult: AuthResult, keepAlive: Boolean) {
        super.J(
            authResult,
            keepAliveProvider.invoke(keepAlive)
        )
    }
}
