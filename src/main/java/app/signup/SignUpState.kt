/*
 * Carries the sign-up data holder as a single value.
 */
package app.signup

import com.vk.auth.main.SignUpDataHolder

class SignUpState(
    val signUpData: SignUpDataHolder,
)
