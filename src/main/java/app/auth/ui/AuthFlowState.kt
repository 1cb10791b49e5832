/*
 * Holds an auth activity's pending result, sign-up data and start time, plus one flag shared by
 * every instance; reset finishes the activity when a result is pending, then clears everything.
 */
package app.auth.ui

import com.vk.auth.DefaultAuthActivity
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.SignUpData

class AuthFlowState(
    val activity: DefaultAuthActivity
) {

    companion object {
        var flowActive: Boolean = false

        @JvmStatic
        fun reset(state: AuthFlowState) {
            state.activity.c_4?.onComplete()
            // This has to run before authResult is nulled below, or the activity would never
            // finish.
            if (state.authResult != null) state.activity.finish()
            if (state.signUpData != null) {
                // pending sign-up data needs no further handling here
            }
            flowActive = false
            state.authResult = null
            state.startTime = 0
            state.signUpData = null
        }
    }

    var authResult: AuthResult? = null
    var signUpData: SignUpData? = null
    var startTime: Long = 0
}
