package captcha.ui

import android.view.View

import com.vk.core.ui.image.VKImageController
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak

import image.glide.GlideImageController

/**
 * The captcha sheet's refresh button (the sheet's branch, kind 0, of the app-wide merged click dispatcher
 * captcha.ui.ClickDispatcher, whose other branches stay out): asks for a new image of the same captcha.
 */
class RefreshClickListener(
    val controller: GlideImageController,
    val fragment: CaptchaBottomSheet,
    /** The options of the sheet's first load, so the refreshed image looks the same. */
    val imageConfig: VKImageController.a_2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        RegistrationFunnelsTracker.a(SchemeStatSak.TypeRegistrationItem.EventType.CAPTCHA_REFRESH, null, 14)
        val baseUrl = fragment.arguments?.getString("url")
        // Appending with "&" assumes the stored URL already carries a query string.
        val refreshUrl = baseUrl + "&refresh=1"
        controller.loadUrl(refreshUrl, imageConfig)
    }
}
