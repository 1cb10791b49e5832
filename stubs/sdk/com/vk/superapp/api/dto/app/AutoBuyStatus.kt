// Stands in for the VK super-app kit's auto-buy state of an order (com.vk.superapp.api.dto.app.AutoBuyStatus, not
// served): the order confirmation sheet's auto-buy box checked, unchecked, or not offered.
package com.vk.superapp.api.dto.app

enum class AutoBuyStatus {
    CHECKED,
    UNCHECKED,
    DISABLED,
}
