/*
 * Existing-profile screen without a password field. It adds a phone number view and fills the
 * avatar, name, phone and button label from the screen data. It has nothing to release on destroy.
 */
package app.existingprofile

import android.view.View
import android.widget.TextView
import com.vk.stat.sak.scheme.SchemeStatSak
import vk.auth.ui.AuthImageHelper
import kz.belmevo.android.app.R
import image.glide.GlideImageController

open class ExistingProfileNoPasswordFragment : AbstractExistingProfileFragment() {

    final override val layoutId: Int = R.layout.vk_auth_existing_profile_login_no_password_fragment
    final override fun getEventScreen(): SchemeStatSak.EventScreen =
        SchemeStatSak.EventScreen.REGISTRATION_EXISTENT_ACCOUNT_NO_PASSWORD

    lateinit var phoneNumberView: TextView

    final override fun setupViews(view: View) {
        phoneNumberView = view.findViewById(R.id.phone_number)
    }

    final override fun bindData() {
        val placeholder = AuthImageHelper.createPlaceholderImage(requireContext(), 6)
        (avatarController as GlideImageController).loadUrl(data.b.d, placeholder)
        nameView.text = data.b.h
        // Each '*' in the masked number is shown as '·', e.g. "+7 ***12" becomes "+7 ···12". A
        // null value sets the text to null.
        phoneNumberView.text = data.b.e?.replace('*', '·')

        with(loginButton) {
            text = getString(R.string.vk_auth_account_continue_as, data.b.h)
        }
    }

    final override fun releaseResources() {

    }
}
