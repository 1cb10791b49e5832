// Stands in for the VK ID kit's fast-login screen presenter and its view (com.vk.auth.ui.fastlogin, not in the tree,
// not served): what the tree's fast-login callbacks read from them (the state, the default country, the router; the
// view's error text, phone field and error display, some under R8 names). Only the types: the kit's screen is not in the tree, and no presenter or view is ever made here.
package com.vk.auth.ui.fastlogin

import android.content.Context
import android.view.View
import android.widget.TextView
import app.auth2.ValidatePhoneCallback
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.auth.ui.VkAuthPhoneView
import com.vk.auth.enterphone.choosecountry.Country

interface VkFastLoginView {
    val context: Context
    val errorContainer: View
    val errorTextView: TextView
    /** The error text under its R8 name. */
    val j: TextView get() = errorTextView
    /** The phone field (R8 name). */
    val g: VkAuthPhoneView
    /** Where the view's router hands a phone validation. */
    val validatePhoneCallback: ValidatePhoneCallback

    fun setLoading(isLoading: Boolean)
    fun setChooseCountryEnable(enabled: Boolean)
    fun setLogin(login: String)
    fun setPhoneWithoutCode(phone: String)
    fun showToast(text: String)
    fun showErrorDialog(text: String, onDismiss: (() -> Unit)?)

    /** The same under the names the phone-validation delegate calls them: the progress is the loading state, an error
     *  toast the toast, an error message the error dialog. */
    fun showProgress(isShown: Boolean) = setLoading(isShown)
    fun showErrorToast(text: String) = showToast(text)
    fun showErrorMessage(text: String, onDismiss: (() -> Unit)?) = showErrorDialog(text, onDismiss)

    /** Makes the view's API-error display (R8 name). */
    fun r1(): DefaultCommonApiErrorViewDelegate
}

abstract class VkFastLoginPresenter {
    abstract val context: Context
    abstract val view: VkFastLoginView
    /** The view under its R8 name. */
    val b: VkFastLoginView get() = view

    /** Whether the screen asks for an e-mail (else a phone), and the value the credentials picker filled in. */
    abstract val isEmailMode: Boolean
    abstract var validatedEmail: String?

    /** What the screen shows now. */
    abstract var state: VkFastLoginState
    /** The country a phone login starts with. */
    abstract val defaultCountry: Country
    /** Where the screen hands a phone validation. */
    internal abstract val router: VkFastLoginRouter
}
