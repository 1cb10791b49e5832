// Stands in for the VK ID kit's sign-in statistics sender (com.vk.auth.main.AuthStatSender, not served): the
// phone-validation outcomes the tree's callbacks report to it.
package com.vk.auth.main

interface AuthStatSender {
    fun onValidateSuccess()

    fun onValidateFailed(error: Throwable)
}
