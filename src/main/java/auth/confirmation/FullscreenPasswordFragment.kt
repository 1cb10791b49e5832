/*
 * Shows the full-screen password step of sign-in and relays user actions to a presenter. The
 * presenter is built from the FULLSCREEN_PASSWORD_DATA argument and read back through a cast on
 * each use. onViewCreated binds the views, wires listeners and then attaches the fragment, after
 * which the presenter drives the screen through the ConfirmPhoneView callbacks. Text edits, the
 * continue button, the forgot-password link and the verify-by-phone view each call a presenter
 * method. onDestroyView removes the keyboard observer and text watcher that onViewCreated added.
 */
package auth.confirmation

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.callbacks6.AuthPresenter
import app.callbacks6.BaseLogoFragment
import app.theme2.ThemeUtils
import com.vk.auth.fullscreenpassword.FullscreenPasswordData
import com.vk.auth.fullscreenpassword.FullscreenPasswordPresenter
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import com.vk.stat.sak.scheme.SchemeStatSak
import kz.belmevo.android.app.R
import vk.auth.ui.ImeHeightTracker
import vk.auth.ui.KeyboardHelper

internal class FullscreenPasswordFragment : BaseLogoFragment(), ConfirmPhoneView {
    /**
     * Created in onViewCreated and unregistered in onDestroyView; it stays null before the view
     * exists.
     */
    private var keyboardHelper: KeyboardHelper? = null
    private lateinit var subtitle: TextView
    private lateinit var passwordContainer: VkAuthPasswordView
    private lateinit var passwordView: EditText
    private lateinit var rootContainer: View
    private lateinit var errorView: TextView
    private lateinit var forgetPassword: TextView
    private lateinit var verifyByPhone: View

    /**
     * Only afterTextChanged does work, handing the full current text to the presenter's showError
     * after every edit. The watcher is kept in a field so onDestroyView can remove this same
     * instance.
     */
    private val passwordWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            passwordPresenter.showError(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Not cached; every access casts whatever presenter the base fragment holds.
     */
    private val passwordPresenter: ConfirmPhonePresenter
        get() = super.getPresenter() as ConfirmPhonePresenter


    override fun getEventScreen(): SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.AUTH_PASSWORD

    override fun createPresenter(savedState: Bundle?): AuthPresenter {
        // The parcelable is passed to the presenter without a presence check.
        val data = requireArguments().getParcelable<FullscreenPasswordData>("FULLSCREEN_PASSWORD_DATA")
        return FullscreenPasswordPresenter(data)
    }


    /**
     * setText fires passwordWatcher, so the presenter's showError also runs with the new text.
     */
    override fun showMessage(password: String) {
        passwordView.setText(password)
    }

    override fun showCodeInput() {
        verifyByPhone.v()
        forgetPassword.setText(R.string.vk_auth_forgot_pass)
    }

    override fun goBack() {
        activity?.onBackPressed()
    }


    /**
     * Switches the password field to the error background; hideResendTimer restores the normal
     * stated background.
     */
    override fun showResendTimer() {
        passwordContainer.setPasswordBackgroundId(R.drawable.vk_auth_bg_edittext_error)
        errorView.v()
    }

    override fun hideResendTimer() {
        passwordContainer.setPasswordBackgroundId(R.drawable.vk_auth_bg_edittext_stated)
        errorView.k()
    }

    override fun setFieldState(publicLogin: String, isLoginPhone: Boolean) {
        // The suffix depends on whether the login is a phone number or an email.
        val suffix = if (isLoginPhone) {
            this.getString(R.string.vk_auth_fullscreen_password_subtitle_suffix_phone)
        } else {
            this.getString(R.string.vk_auth_fullscreen_password_subtitle_suffix_email)
        }

        val fullSubTitle = getString(
            R.string.vk_auth_fullscreen_password_subtitle,
            suffix,
            publicLogin
        )

        // Assumes the formatted subtitle contains publicLogin and takes its first occurrence. For
        // example, a login of length 5 found at index 20 gets a span covering 20 up to 25.
        val startIndex = fullSubTitle.indexOf(publicLogin)
        val endIndex = startIndex + publicLogin.length

        val spannableSubTitle = SpannableStringBuilder(fullSubTitle)
        // Only the login part is recoloured with the theme's primary text colour; the rest keeps
        // the view's default colour.
        val resolvedColorInt: Int = ThemeUtils
            .resolveThemeColor(R.attr.vk_text_primary, requireContext())

        spannableSubTitle.setSpan(
            ForegroundColorSpan(resolvedColorInt),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        subtitle.text = spannableSubTitle
    }

    /**
     * The flag is inverted, so locked = true disables continue; nothing happens if continueButton
     * is null.
     */
    override fun setButtonEnabled(locked: Boolean) {
        continueButton?.isEnabled = !locked
    }

    override fun setInteractionEnabled(locked: Boolean) {
        // Continue is enabled only when unlocked and the presenter reports input. For example,
        // unlocked with an empty field still leaves it disabled.
        continueButton?.isEnabled = !locked && passwordPresenter.hasInput()
        verifyByPhone.isEnabled = !locked
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) =
        createContentView(inflater, null, R.layout.vk_auth_fullscreen_password)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootContainer = view.findViewById(R.id.fullscreen_password_root_contrainer)
        subtitle = view.findViewById(R.id.sub_title)
        passwordContainer = view.findViewById(R.id.password_container)
        forgetPassword = view.findViewById<TextView>(R.id.fullscreen_password_forget_password)
            .apply { setOnClickListener { passwordPresenter.resendAllVerification() } }
        passwordView = view.findViewById<EditText>(R.id.vk_password)
            .apply { addTextChangedListener(passwordWatcher) }
        errorView = view.findViewById(R.id.error_message)
        verifyByPhone = view.findViewById<View>(R.id.verify_by_phone)
            .apply { setOnClickListener { passwordPresenter.useCode() } }
        // The password is read from the field at click time, not from the last watcher event.
        continueButton?.setOnClickListener { passwordPresenter.setPassword(passwordView.text.toString()) }

        // The helper is observed by ImeHeightTracker for keyboard height changes until
        // onDestroyView.
        keyboardHelper = KeyboardHelper(rootContainer).also(ImeHeightTracker::addObserver)
        AuthUtils.e(passwordView)
        // Runs last, so every lateinit view is bound before the presenter can call back into this
        // fragment.
        passwordPresenter.attachView(this)
    }

    override fun onDestroyView() {
        // Unregisters the same helper and watcher added in onViewCreated before the base tears the
        // view down.
        keyboardHelper?.let(ImeHeightTracker::removeObserver)
        passwordView.removeTextChangedListener(passwordWatcher)
        super.onDestroyView()
    }
}
