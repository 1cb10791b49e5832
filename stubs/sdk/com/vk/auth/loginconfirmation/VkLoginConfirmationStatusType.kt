// Stands in for the VK ID kit's login-confirmation outcome (com.vk.auth.loginconfirmation
// .VkLoginConfirmationStatusType, not in the tree, not served): how an allow or deny answer to another device's
// sign-in ended, which the confirmation screen shows. Only the values; the screen's texts and icons per value
// are the kit's resources, which are not here.
package com.vk.auth.loginconfirmation

enum class VkLoginConfirmationStatusType {
    SUCCESS_ALLOW, SUCCESS_DENY, ERROR_ALLOW, ERROR_DENY, ALREADY_CONFIRMED, UNKNOWN_CONFIRMATION
}
