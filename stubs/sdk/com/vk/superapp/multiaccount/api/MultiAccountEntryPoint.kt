// Stands in for the VK kit's multi-account entry points (com.vk.superapp.multiaccount.api, not served): where the
// multi-account screens were opened from, with the value the registration funnel reports; only the one the tree names.
package com.vk.superapp.multiaccount.api

enum class MultiAccountEntryPoint(val value: String) {
    ONBOARDING("onboarding"),
}
