// Stands in for the VK ID kit's description of what a code check is for (com.vk.auth.verification.base
// .CheckPresenterInfo, not in the tree, not served): a sign-up's phone, or the validation of a sid. Only what the
// tree's code-state views read.
package com.vk.auth.verification.base

sealed class CheckPresenterInfo {
    /** The code confirms the phone of a sign-up. */
    object SignUp : CheckPresenterInfo()

    /** The code validates the sign-in with [sid]. */
    class Validation(val sid: String) : CheckPresenterInfo()
}
