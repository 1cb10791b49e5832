// Stands in for the VK ID kit's silent-auth load of a caching provider (R8-renamed into package jalsavel, not served):
// run off the main thread, it loads the provider's silent-auth infos within [timeout] ms into its cache and answers
// whether any were found.
package jalsavel

import com.vk.jalsavel.client.VkOneTimeCacheJalsaVelInfoProvider
import java.util.concurrent.Callable

class AuthInfoSource(
    private val provider: VkOneTimeCacheJalsaVelInfoProvider,
    private val timeout: Long
) : Callable<Boolean> {
    override fun call(): Boolean {
        val infos = provider.getAuthInfo(timeout)
        provider.cachedInfos = infos
        return infos.isNotEmpty()
    }
}
