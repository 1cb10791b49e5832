/*
 * Base for auth fragments whose header is tinted with a theme color and whose optional logo view
 * gets an image from authUiManager once the view exists.
 */
package app.callbacks6

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.vk.auth.base.BaseAuthFragment
import app.theme2.ThemeUtils
import kz.belmevo.android.app.R

abstract class BaseLogoFragment<P : AuthPresenter<*>> : BaseAuthFragment<P>() {

    var logoView: ImageView? = null

    /**
     * Final, so every subclass uses the same tint: the current theme's
     * vk_landing_primary_button_background attribute; requireContext throws if the fragment is
     * detached.
     */
    final override fun getHeaderTintColor(): Int {
        val context = requireContext()
        return ThemeUtils.resolveThemeColor(R.attr.vk_landing_primary_button_background, context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logo = view.findViewById<ImageView>(R.id.logo)
        logoView = logo
        // Layouts without a logo view leave logoView null and skip the avatar load.
        if (logo != null) authUiManager.load(logo)
    }
}
