// Stands in for the VK super-app kit's kind of a mini app's ad (com.vk.superapp.api.dto.ad.AdvertisementType, not
// served): only the type the tree's browser view interface (JsBrowserView.showAd) names.
package com.vk.superapp.api.dto.ad

enum class AdvertisementType
