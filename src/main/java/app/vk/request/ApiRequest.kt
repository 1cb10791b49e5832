/*
 * Base for VK API requests. Subclasses implement call against a VKApiManager, and execute only
 * delegates to it, declaring the same checked exceptions for Java callers.
 */
package app.vk.request

import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiException
import java.io.IOException

abstract class ApiRequest<Response> {

    @Throws(InterruptedException::class, IOException::class, VKApiException::class, VKWebAuthException::class)
    fun execute(manager: VKApiManager) = call(manager)

    @Throws(InterruptedException::class, IOException::class, VKApiException::class, VKWebAuthException::class)
    abstract fun call(manager: VKApiManager): Response
}
