/*
 * Handles the two buttons of the sign-up phone dialog: positive hands the strategy's router to
 * c_2.a_2.a, negative continues sign-up. Any other button id does nothing.
 */
package app.auth.events

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.SignUpStrategy
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import actions.ButtonAction
import authflow.AuthDelegate

internal class SignUpPhoneDialogListener(
    private val signUpStrategy: SignUpStrategy,
    private val vkAuthProfileInfo: VkAuthProfileInfo,
    private val phone: String,
    private val authDelegate: AuthDelegate,
) : ButtonAction {

    override fun onClick(button: Int) {
        when (button) {
            BUTTON_POSITIVE -> com.vk.auth.main.c_2.a_2.a(signUpStrategy.router)
            BUTTON_NEGATIVE -> {
                with(vkAuthProfileInfo) {
                    // When the profile's f is true the flow proceeds from the PHONE data screen;
                    // otherwise router.g gets this profile, the phone and the stored sid, with a
                    // null sid passed through orEmpty.
                    if (f) {
                        signUpStrategy.proceedFrom(SignUpRouter.DataScreen.PHONE, authDelegate)
                    } else {
                        signUpStrategy.router.g(
                            this,
                            phone,
                            signUpStrategy.dataHolder.sid.orEmpty()
                        )
                    }
                }
            }
        }
    }
}
