// Stands in for the VK Pay checkout kit's transaction (com.vk.superapp.vkpay.checkout.api.dto.model, not served).
package com.vk.superapp.vkpay.checkout.api.dto.model

data class VkTransactionInfo(val amount: Int, val orderId: String, val currency: Currency) {
    enum class Currency { RUB }
}
