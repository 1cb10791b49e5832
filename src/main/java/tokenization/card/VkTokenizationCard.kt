/*
 * Holds a card's holder name, last digits and network name for tokenization.
 */
package tokenization.card

import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName

data class VkTokenizationCard(
    val cardHolderName: String,
    val lastDigits: String,
    val networkName: VkTokenizationNetworkName,
)
