// Stands in for the VK super-app kit's card network names of VK Pay's card tokenization
// (com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName, not served): the network a mini app names in upper
// case; MasterCard where it names none.
package com.vk.superapp.bridges.dto.tapandpay

enum class VkTokenizationNetworkName { MASTERCARD, VISA, MIR }
