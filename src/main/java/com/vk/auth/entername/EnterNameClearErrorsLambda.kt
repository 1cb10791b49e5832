/*
 * Runs on every text change in a name field and resets the fragment's name error display: it
 * clears both fields' error states, hides the error text and gives the separator back its normal
 * border color.
 */
package com.vk.auth.entername

import com.vk.core.extensions.resolveColorAttr
import com.vk.core.extensions.setGone
import kz.belmevo.android.app.R

internal class EnterNameClearErrorsLambda(private val fragment: EnterProfileFragment) : (CharSequence) -> Unit {

    override fun invoke(text: CharSequence) {
        fragment.firstNameView.setErrorState(false)
        fragment.lastNameView.setErrorState(false)
        fragment.nameErrorView.setGone()
        val separator = fragment.separator
        // requireContext throws if the fragment is not attached, so this must only run while the
        // fragment is on screen.
        val context = fragment.requireContext()
        separator.setBackgroundColor(
            resolveColorAttr(
                R.attr.vk_field_border,
                context
            )
        )
    }
}
