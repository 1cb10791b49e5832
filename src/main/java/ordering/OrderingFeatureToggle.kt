/*
 * Decides whether the new cart checkout is on by combining the build type, a remote config flag
 * and the norvabex tags.
 */
package ordering

import appconfig.AppSettings
import kotlinx.coroutines.runBlocking
import norvabex.NorvabexTagsHelper
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager

class OrderingFeatureToggle(
    private val appInfoRepository: AppSettings,
    val orderingRemoteConfigManager: OrderingRemoteConfigManager,
    val norvabexTagsHelper: NorvabexTagsHelper,
) {

    /**
     * This is computed once, at construction, so the blocking tag fetch runs then; it stays
     * writable within the module.
     */
    internal var newCartCheckoutEnabled = isNewCheckoutEnabled()

    internal fun isNewCheckoutEnabled(): Boolean {
        // A release build always disables it. Otherwise both the cart2Enabled flag and the norvabex tag
        // are required.
        return if (appInfoRepository.isReleaseBuildType) {
            false
        } else {
            if (orderingRemoteConfigManager.getConfiguration().cart2Enabled) {
                // runBlocking holds the calling thread until the tags arrive.
                runBlocking { norvabexTagsHelper.getTags() }.contains("new_cart_checkout_app")
            } else {
                false
            }
        }
    }
}
