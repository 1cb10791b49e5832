/*
 * A password-prompt screen: it inflates its layout, finds the hosting FragmentActivity to act as
 * AuthRouter, and builds a VkAskPasswordPresenter around itself. Edits to the password field and
 * clicks on the next button and the not-my-account link go to the presenter. The presenter calls
 * back through the AuthView methods to fill user details, show error text, toasts, loading state
 * and a bottom sheet. setAskPasswordData hands the presenter its data and chooses the description
 * text. The presenter's authCallback is handed to AuthLib on attach, and the presenter is released
 * on detach.
 */
package com.vk.auth.ui.password.askpassword

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import vk.auth.ui.AuthImageHelper
import authview.AuthRouter
import authview.AuthView
import app.util.applyAccentTheme
import app.callbacks10.DelegatingCallback
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.auth.main.AuthLib
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.extensions.f
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import com.vk.core.extensions.w
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.stat.sak.scheme.SchemeStatSak
import drawables.DrawableLoader
import image.glide.GlideImageController
import kz.belmevo.android.app.R
import app.callbacks6.ScreenVisibilityTracker
import superapp.superappImage
import app.ui.drawables.applyAccentStyle

/**
 * Open for subclassing, but every AuthView and lifecycle override is final; only
 * setAskPasswordData can be overridden.
 */
open class VkAskPasswordView(ctx: Context, attrs: AttributeSet?) :
    ConstraintLayout(ctx.applyAccentStyle(), attrs, 0), AuthView {

    /**
     * Built in init with this view and the host activity as router; the listeners set below route
     * edits and clicks to it.
     */
    @JvmField
    val presenter: VkAskPasswordPresenter
    @JvmField
    val nameView: TextView
    @JvmField
    val phoneView: TextView
    @JvmField
    val descriptionView: TextView
    @JvmField
    val errorView: TextView
    @JvmField
    val passwordView: VkAuthPasswordView
    @JvmField
    val profileAvatar: GlideImageController
    @JvmField
    val notMyAccountView: View
    @JvmField
    val nextButton: VkLoadingButton
    @JvmField
    val userGroup: Group

    init {
        // Inflated with attachToRoot true so the findViewById lookups below search the new
        // children; they must stay after this line.
        LayoutInflater.from(context).inflate(R.layout.vk_ask_password_layout, this, true)
        // Walk up the context wrappers to the hosting FragmentActivity
        var activityContext: Context = context
        // Stops at the first FragmentActivity or the first context that is not a ContextWrapper;
        // for example, a theme wrapper around the activity takes one step.
        while (activityContext !is FragmentActivity && activityContext is ContextWrapper) {
            activityContext = activityContext.baseContext
        }
        val activity: Activity? = if (activityContext is FragmentActivity) activityContext else null
        // If no FragmentActivity was found, !! throws NullPointerException, so this view can only
        // be built inside one.
        val fragmentActivity = activity!! as FragmentActivity
        // The host activity must also implement AuthRouter or this cast throws ClassCastException;
        // the view fields below are still unassigned when the presenter receives this.
        presenter = VkAskPasswordPresenter(context = context, view = this, callback = fragmentActivity as AuthRouter)
        nameView = findViewById(R.id.name)
        phoneView = findViewById(R.id.phone)
        descriptionView = findViewById(R.id.description)
        errorView = findViewById(R.id.error_view)
        passwordView = findViewById(R.id.password_container)
        passwordView.a { presenter.onPasswordChanged(it) }

        superappImage()
        profileAvatar = GlideImageController(context)
        findViewById<VKPlaceholderView>(R.id.profile_avatar_placeholder).a(profileAvatar.getView())

        notMyAccountView = findViewById(R.id.not_my_account)
        notMyAccountView.setOnClickListener { presenter.onNotMyAccountClick() }

        nextButton = findViewById(R.id.next)
        nextButton.setOnClickListener { presenter.onNextClick() }

        userGroup = findViewById(R.id.user_group)
    }

    /**
     * Fills the user block with name, phone and avatar, then applies v to userGroup and w, given
     * showNotMyAccount, to the not-my-account link.
     */
    final override fun showError(showNotMyAccount: Boolean, name: String?, phone: String?, avatarUrl: String?) {
        nameView.text = name
        // Stars become middle dots, so "+7 *** **12" shows as "+7 ··· ··12"; a null phone leaves
        // the text null.
        phoneView.text = phone?.replace('*', '\u00B7')
        // Init avatar
        profileAvatar.loadUrl(avatarUrl, AuthImageHelper.createPlaceholderImage(context, 6))
        userGroup.v()
        notMyAccountView.w(showNotMyAccount)
    }

    final override fun showProgress() {
        // Undoes showMessage: errorView gets k and the password field's background is reset to
        // null.
        errorView.k()
        passwordView.setPasswordBackgroundId(null)
    }

    final override fun showTitle(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    final override fun showNext() {
        // Applies k to the same two views that showError sets up through v and w.
        userGroup.k()
        notMyAccountView.k()
    }

    final override fun showMessage(text: String) {
        // Shows text in errorView and switches the password field to the error background, which
        // showProgress later clears.
        errorView.text = text
        errorView.v()
        passwordView.setPasswordBackgroundId(R.drawable.vk_auth_bg_edittext_error)
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is re-attached hands the presenter's authCallback
        // to AuthLib.a again.
        AuthLib.a(presenter.authCallback)
    }

    final override fun onDetachedFromWindow() {
        // The presenter is released before the superclass detach runs.
        presenter.release()
        super.onDetachedFromWindow()
    }

    final override fun createCommonApiErrorViewDelegate(): DefaultCommonApiErrorViewDelegate {
        // Builds a new delegate on each call, bound to this view's context.
        return DefaultCommonApiErrorViewDelegate(context)
    }

    open fun setAskPasswordData(askPasswordData: VkAskPasswordData) {
        // The presenter receives the data before the description is chosen.
        presenter.setAskPasswordData(askPasswordData)
        // Only login data without a user gets the email wording; every other data type, and login
        // data with a user, gets the VK ID text.
        if (askPasswordData is VkAskPasswordForLoginData && askPasswordData.user == null) {

            val email = askPasswordData.login

            val source = context.getString(R.string.vk_connect_ask_password_by_email, email)

            val start = source.indexOf(email)
            val spannable = SpannableString(source)
            val foregroundColorSpan = ForegroundColorSpan(f(R.attr.vk_text_primary, context))
            spannable.setSpan(foregroundColorSpan, start, email.length + start, 0)
            descriptionView.text = spannable
        } else {
            descriptionView.setText(R.string.vk_connect_ask_password_vkid)
        }
    }

    // AuthView
    final override fun showButtonLoading() {
        // Paired with hideButtonLoading; together they only toggle the next button's loading
        // state.
        nextButton.setLoading(true)
    }

    final override fun showNotMyAccountDialog() {
        // mutate() before setTint keeps the tint off other drawables that share the same constant
        // state; a null drawable skips both and passes null as the icon.
        val headerIcon = DrawableLoader.getDrawable(context, R.drawable.vk_icon_new_logo_vk_56)?.apply {
            mutate()
            setTint(f(R.attr.vk_landing_primary_button_background, context))
        }
        // One tracker is shared by the button listener and the sheet builder.
        val screenTracker = ScreenVisibilityTracker(SchemeStatSak.EventScreen.PARTIAL_EXPAND_HAVE_ACCOUNT, true)
        // The same listener serves both the yes and the no button.
        val modalButtonsListener =
            DelegatingCallback(
                3,
                screenTracker,
                this
            )

        val builder = ModalBottomSheet.b_2(context, screenTracker)
        builder.applyAccentTheme()
        // The header icon, the question, the yes and no labels with their shared listener, and the
        // tag NotMyAccount go to the builder in one chain.
        builder
            .i(headerIcon)
            .x(R.string.vk_connect_profile_exists_question_vkid)
            .u(R.string.vk_connect_profile_exists_yes, modalButtonsListener)
            .m(R.string.vk_connect_profile_exists_no, modalButtonsListener)
            .A("NotMyAccount")
    }

    final override fun hideButtonLoading() {
        nextButton.setLoading(false)
    }
}
