package network

/**
 * Contains general VK SDK configurations
 */
object VkConfig {
    /**
     * VK.com base domain.
     */
    @Volatile
    var baseDomain = "vk.com"
}
