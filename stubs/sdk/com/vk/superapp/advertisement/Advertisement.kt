// Stands in for the VK super-app kit's ad service (com.vk.superapp.advertisement, not served): the mini app ads
// controller and its banner helper. No ad network is in the app, so this controller loads, holds and shows no ad:
// every call returns at once ([hasPreloadAd] answers false, [loadFacebookToken] runs its continuation so the caller's
// loop goes on), and the banner helper gives no banner parameters.
package com.vk.superapp.advertisement

import android.content.Context
import android.location.Location
import app.webdata.AdUserData
import com.vk.superapp.api.dto.ad.AdvertisementType
import com.vk.superapp.api.dto.app.WebAdConfig

class AdvertisementControllerImpl(private val callback: Any?, private val settings: Any?) {
    fun hasPreloadAd(context: Context, appId: String?, type: AdvertisementType?, useWaterfall: Boolean): Boolean = false
    fun showAd() = Unit
    fun preloadAd() = Unit
    fun pauseBannerAd() = Unit
    fun resumeBannerAd(context: Context) = Unit
    fun release() = Unit
    fun setData(data: AdUserData, config: WebAdConfig?) = Unit
    fun loadFacebookToken(context: Context, onLoaded: () -> Unit) = onLoaded()
}

object AdvertismentBannerHelper {
    fun getBannerParameters(context: Context, appId: Any, userInfo: Any?, location: Location?): Map<String, String> =
        emptyMap()
}
