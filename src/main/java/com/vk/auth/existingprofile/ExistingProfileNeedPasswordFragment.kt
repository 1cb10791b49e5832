/*
 * Shows an existing profile with a password field for logging in as that account. setupViews finds
 * the views, links forgot-password to the restore flow, registers two keyboard observers with
 * ImeHeightTracker and attaches a watcher that forwards each edit to the presenter. Other
 * overrides switch the field between enabled, error and normal states. releaseResources undoes
 * those registrations, so setupViews must run first.
 */
package com.vk.auth.existingprofile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import vk.auth.ui.AuthImageHelper
import vk.auth.ui.ImeHeightTracker
import authui.KeyboardInsetsObserver
import vk.auth.ui.ScrollToBottomOnImeListener
import com.vk.auth.restore.RestoreNavValue
import com.vk.auth.restore.RestoreReason
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.core.extensions.k
import com.vk.core.extensions.s
import com.vk.core.extensions.v
import com.vk.stat.sak.scheme.SchemeStatSak
import kz.belmevo.android.app.R
import app.existingprofile.AbstractExistingProfileFragment
import app.existingprofile.ExistingProfilePresenter
import image.glide.GlideImageController

open class ExistingProfileNeedPasswordFragment : AbstractExistingProfileFragment() {

    override val layoutId: Int = R.layout.vk_auth_existing_profile_login_need_password_fragment
    override fun getEventScreen(): SchemeStatSak.EventScreen =
        SchemeStatSak.EventScreen.REGISTRATION_EXISTENT_ACCOUNT

    /**
     * It is nullable, unlike the lateinit fields, so removal is skipped when setupViews never
     * created it.
     */
    private var bottomInsetsObserver: KeyboardInsetsObserver? = null
    private lateinit var scrollingKeyboardObserver: ScrollToBottomOnImeListener
    private lateinit var rootContainer: View
    private lateinit var passwordView: EditText
    private lateinit var errorView: TextView

    override fun bindData() {
        (avatarController as GlideImageController).loadUrl(data.profile.avatarUrl, AuthImageHelper.createPlaceholderImage(requireContext(), 6))
        nameView.text = data.profile.name
        loginButton.text = getString(R.string.vk_auth_log_in_as, data.profile.name)
    }

    override fun setupViews(view: View) {
        with(view) {
            rootContainer = findViewById(R.id.existing_profile_need_password_container)
            scrollView = findViewById(R.id.base_auth_scrollable_content_container)
            val passwordContainer: VkAuthPasswordView = findViewById(R.id.password_container)
            // Opens restore with the presenter's current login and data.sid, and passes REG_SCREEN
            // as the navigation value.
            findViewById<View>(R.id.existing_fragment_forget_password).s {
                presenter.authRouter.openRestore(
                    RestoreReason.ForgetPassword(presenter.login, data.sid, RestoreNavValue.REG_SCREEN)
                )
            }
        }
        passwordView = view.findViewById(R.id.vk_password)
        with(passwordView) {
            addTextChangedListener(passwordTextWatcher)
        }
        errorView = view.findViewById(R.id.auth_existing_profile_error)

        // On keyboard height changes, it scrolls to the login button's bottom coordinate so the
        // button stays reachable.
        scrollingKeyboardObserver = ScrollToBottomOnImeListener(scrollView) {
            scrollView?.scrollTo(0, loginButton.bottom)
        }.also { ImeHeightTracker.addObserver(it) }
        bottomInsetsObserver = KeyboardInsetsObserver(
            rootContainer
        ).also { ImeHeightTracker.addObserver(it) }

        // The focus request is posted so it runs after the current layout pass, and the isAdded
        // check skips it if the fragment was detached meanwhile.
        view.post {
            if (isAdded) {
                passwordView.requestFocus()
            }
        }
    }

    /**
     * Only the insets observer is removed here; the scrolling observer and the watcher are removed
     * in releaseResources.
     */
    override fun onDestroyView() {
        bottomInsetsObserver?.let { ImeHeightTracker.removeObserver(it) }
        super.onDestroyView()
    }

    override fun releaseResources() {
        // scrollingKeyboardObserver is lateinit, so calling this before setupViews throws
        // UninitializedPropertyAccessException.
        ImeHeightTracker.removeObserver(scrollingKeyboardObserver)
        bottomInsetsObserver?.let { ImeHeightTracker.removeObserver(it) }

        passwordView.removeTextChangedListener(passwordTextWatcher)
    }

    override fun setInteractionEnabled(isEnabled: Boolean) {
        passwordView.isEnabled = isEnabled
    }

    /**
     * A non-null error replaces the field text and puts the cursor after it: a 12-character error
     * leaves the selection at 12. A null error empties the field.
     */
    override fun showLoginError(login: String, error: String?) {
        if (error != null) {
            passwordView.setText(error)
            passwordView.setSelection(error.length)
        } else {
            passwordView.setText("")
        }
    }

    override fun setTitle(error: String) {
        passwordView.setBackgroundResource(R.drawable.vk_auth_bg_edittext_error)
        errorView.v()
        errorView.text = error
    }

    /**
     * Restores the normal field background, undoing setTitle's error background.
     */
    override fun reset() {
        passwordView.setBackgroundResource(R.drawable.vk_auth_bg_edittext_stated)
        errorView.k()
    }

    /**
     * The watcher is created at construction, so setupViews adds the same instance that
     * releaseResources removes. Each edit sends the full current text to the presenter.
     */
    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            presenter.setPassword(s.toString())
        }
    }
}
