/*
 * Shows a password-check screen: a password field with a continue button, a progress spinner, and
 * a retry layout that reports load errors. onCreate builds the PasswordCheckPresenter, and
 * onViewCreated binds the views. onViewCreated then reads the PasswordCheckInitStructure from the
 * arguments and starts the check through the presenter. Continue sends the typed password and that
 * structure to the presenter, while showPasswordError and showCommonError are public so others can
 * update the screen. All view fields are lateinit, so those methods only work after onViewCreated
 * has bound the views.
 */
package com.vk.auth.ui.checkaccess

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.context.ContextHolder
import app.error3.ApiErrorHandler
import app.passwordcheck.AltPotentialOrders
import app.passwordcheck.PassportClickListener
import io.reactivex.rxjava3.disposables.CompositeDisposable
import clickhandlers.ContextWrapperBase
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.auth.main.AuthLib
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.VkAuthTextView
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import com.vk.core.extensions.tintedDrawable
import kz.belmevo.android.app.R
import ui.animation.TextViewUtils

abstract class BasePasswordCheckFragment : ContextWrapperBase(), AltPotentialOrders {

    /**
     * Swaps the spinner for the retry layout, then fills the icon, title, description and retry
     * action according to code. For code 106 this setup runs inside the block passed to
     * commonError.showError.
     */
    fun showCommonError(code: Int?, commonError: ApiErrorHandler) {
        progress.hide()
        retryLayout.show()

        // 106: the user has neither a password nor a phone
        if (code == 106) {
            commonError.showError {
                retryBtn.setOnClickListener(PassportClickListener(this))
                errorImage.setImageDrawable(
                    context?.tintedDrawable(R.drawable.vk_icon_info_outline_56, R.attr.vk_dynamic_blue)
                )
                errorTitle.text =
                    context?.getString(R.string.vk_auth_load_not_enough_parameters)
                errorDescription.text = context?.getString(
                    R.string.vk_auth_load_user_has_neither_password_nor_phone
                )
                retryBtn.text = context?.getString(R.string.vk_auth_phone_bind_phone)
            }
        } else {
            // Any other code, null included, gets the network-error icon and texts, and retry
            // simply reruns the check.
            retryBtn.setOnClickListener { restartCheck() }
            errorImage.setImageDrawable(
                context?.tintedDrawable(R.drawable.vk_icon_globe_cross_outline_56, R.attr.vk_icon_secondary)
            )
            errorTitle.text =
                context?.getString(R.string.vk_auth_load_network_title_error)
            errorDescription.text =
                context?.getString(R.string.vk_auth_load_network_error)
        }
    }

    /**
     * Restarts from the loading state: the spinner shows, the error layout hides, and the
     * presenter processes the same checkPasswordData again.
     */
    fun restartCheck() {
        progress.show()
        retryLayout.hide()
        presenter.processCheckPasswordData(checkPasswordData)
    }

    final override fun getTheme(): Int {
        return R.style.VkFastLoginBottomSheetTheme
    }

    /**
     * Assigned in onCreate and used in onViewCreated, so onCreate must run first.
     */
    lateinit var presenter: PasswordCheckPresenter
    /**
     * This and the view fields below are set only in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorView: TextView
    lateinit var passwordEditText: VkAuthPasswordView
    lateinit var progress: ProgressBar
    lateinit var contentGroup: Group
    lateinit var continueBtn: VkLoadingButton
    lateinit var retryBtn: VkAuthTextView
    lateinit var retryLayout: LinearLayout
    lateinit var errorTitle: TextView
    lateinit var errorDescription: TextView
    lateinit var errorImage: ImageView
    lateinit var checkPasswordData: PasswordCheckInitStructure

    /**
     * Holds the password text-change subscription until onDestroy disposes it.
     */
    val disposables = CompositeDisposable()

    var wasDismissed = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment and the context, so it is created before any view
        // exists.
        presenter = PasswordCheckPresenter(requireContext(), this, ContextHolder(requireContext()))
    }

    /**
     * Each call builds a new delegate bound to the current context.
     */
    final override fun r1(): DefaultCommonApiErrorViewDelegate =
        DefaultCommonApiErrorViewDelegate(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val description: TextView = view.findViewById(R.id.description)
        errorView = view.findViewById(R.id.error_view)
        passwordEditText = view.findViewById(R.id.password_container)
        progress = view.findViewById(R.id.progress)
        contentGroup = view.findViewById(R.id.content_group)
        continueBtn = view.findViewById(R.id.next)
        retryBtn = view.findViewById(R.id.retry_button)
        retryLayout = view.findViewById(R.id.retry_layout)
        errorTitle = view.findViewById(R.id.load_error_title)
        errorDescription = view.findViewById(R.id.load_error_description)
        errorImage = view.findViewById(R.id.load_error_icon)

        // The fragment must be given a PasswordCheckInitStructure under the key "structure";
        // without it the !! throws.
        checkPasswordData = arguments?.getParcelable<PasswordCheckInitStructure>("structure")!!

        continueBtn.setOnClickListener {
            presenter.checkPassword(passwordEditText.password, checkPasswordData)
        }

        // Tapping anywhere on the retry layout also restarts the check, independently of the retry
        // button's own listener.
        retryLayout.setOnClickListener {
            restartCheck()
        }

        // The check starts as soon as the views are bound, with the spinner visible.
        presenter.processCheckPasswordData(checkPasswordData)

        disposables.add(
            TextViewUtils.textChanges(passwordEditText.b)
                .subscribe {
                    // Recomputed on every edit: typing one character enables continue, and
                    // deleting back to empty disables it again.
                    continueBtn.isEnabled = passwordEditText.password.isNotEmpty()
                }
        )

        super.onViewCreated(view, savedInstanceState)
    }

    fun showPasswordError(text: String) {
        errorView.text = text
        errorView.show()
        passwordEditText.setPasswordBackgroundId(R.drawable.vk_auth_bg_edittext_error)
    }

    final override fun onDestroy() {
        // Disposes the presenter's subscriptions and this fragment's own, so no callback reaches
        // views after destruction.
        presenter.disposables.dispose()
        disposables.dispose()
        // Unless wasDismissed is set, a cleanup action is queued on AuthLib that calls
        // hideLoading.
        if (!wasDismissed) {
            AuthLib.addCleanupAction { it.hideLoading() }
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
