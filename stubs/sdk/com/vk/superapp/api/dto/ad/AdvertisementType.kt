// Stands in for the VK super-app kit's kind of a mini app's ad (com.vk.superapp.api.dto.ad.AdvertisementType, not
// served): the type the tree's browser view interface (JsBrowserView.showAd) names, and [fromString], the kind a page
// names by its ad_format ("interstitial", "reward", "preloader"; null for any other).
package com.vk.superapp.api.dto.ad

enum class AdvertisementType(val format: String) {
    INTERSTITIAL("interstitial"),
    REWARD("reward"),
    PRELOADER("preloader");

    companion object {
        @JvmStatic
        fun fromString(format: String?): AdvertisementType? = values().firstOrNull { it.format == format }
    }
}
