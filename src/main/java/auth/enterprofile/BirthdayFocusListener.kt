/*
 * Swaps the birthday field's hint when focus changes. If the fragment's w is set and the field
 * holds ten characters or has lost focus, it puts the field in its error state and shows w's
 * textId in the error view.
 */
package auth.enterprofile

import android.view.View
import com.vk.auth.entername.EnterProfileFragment
import com.vk.core.extensions.v
import kz.belmevo.android.app.R

internal class BirthdayFocusListener(val fragment: EnterProfileFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val data = fragment
        data.birthDayView.setHint(if (hasFocus) R.string.vk_auth_sign_up_enter_birthday_on_focus_hint else R.string.vk_auth_sign_up_enter_birthday_hint)
        val birthdayErrorType = data.w
        // Ten characters is the most BirthdayInputFilter normally lets through, so w appears only
        // for a full entry or after focus leaves.
        if ((data.birthDayView.text?.length == 10 || data.birthDayView.isFocused.not()) && birthdayErrorType != null) {
            data.birthDayView.setErrorState(true)
            data.birthDayErrorView.setText(birthdayErrorType.textId)
            data.birthDayErrorView.v()
            // Clearing w makes the error show once; later focus changes only swap the hint until w
            // is set again.
            data.w = null
        }
    }
}
