package captcha.ui

import android.view.View

import com.vk.core.extensions.f
import com.vk.core.ui.image.VKImageController
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak

import image.glide.GlideImageController

import kz.belmevo.android.app.R

/**
 * The captcha sheet's refresh button (the sheet's branch, kind 0, of the app-wide merged click dispatcher
 * captcha.ui.ClickDispatcher, whose other branches stay out): asks for a new image of the same captcha.
 */
class RefreshClickListener(
    val controller: GlideImageController,
    val fragment: CaptchaBottomSheet,
    val imageLabel: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        RegistrationFunnelsTracker.a(SchemeStatSak.TypeRegistrationItem.EventType.CAPTCHA_REFRESH, null, 14)
        val baseUrl = fragment.arguments?.getString("url")
        // Appending with "&" assumes the stored URL already carries a query string.
        val refreshUrl = baseUrl + "&refresh=1"
        val contextView = imageLabel.context
        val corner = VKImageController.b_2(12.0f, 12.0f, 12.0f, 12.0f)
        val borderColor = f(R.attr.vk_image_border, contextView)
        // Same corners, border and flags as the sheet's first load, so the refreshed image
        // looks the same.
        val imageConfig = VKImageController.a_2(0.0f, corner, false, 0, null, null, null, 2.0f, borderColor, null, true)
        controller.loadUrl(refreshUrl, imageConfig)
    }
}
