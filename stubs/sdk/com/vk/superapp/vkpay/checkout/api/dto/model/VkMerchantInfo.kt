// Stands in for the VK Pay checkout kit's merchant (com.vk.superapp.vkpay.checkout.api.dto.model, not served).
package com.vk.superapp.vkpay.checkout.api.dto.model

data class VkMerchantInfo(val merchantId: Int, val merchantSignature: String, val merchantUserId: Int)
