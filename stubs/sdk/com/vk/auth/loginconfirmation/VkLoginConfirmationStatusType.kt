// Stands in for the VK ID kit's login-confirmation outcome (com.vk.auth.loginconfirmation
// .VkLoginConfirmationStatusType, not in the tree, not served): how an allow or deny answer to another device's
// sign-in ended, which the confirmation screen shows: for each value the icon and the theme colour attribute it is
// tinted with, the title, the subtitle (none for some) and the status button's text.
package com.vk.auth.loginconfirmation

import kz.belmevo.android.app.R

enum class VkLoginConfirmationStatusType(
    val iconResId: Int,
    val iconColorAttrId: Int,
    val titleResId: Int,
    val subtitleResId: Int?,
    val buttonResId: Int,
) {
    SUCCESS_ALLOW(R.drawable.vk_icon_check_circle_on_24, R.attr.vk_accent, R.string.vk_login_confirmation_success_allow_title, null, R.string.vk_login_confirmation_close),
    SUCCESS_DENY(R.drawable.vk_icon_done_24, R.attr.vk_accent, R.string.vk_login_confirmation_success_deny_title, null, R.string.vk_login_confirmation_close),
    ERROR_ALLOW(R.drawable.vk_icon_error_outline_56, R.attr.vk_destructive, R.string.vk_login_confirmation_error_title, R.string.vk_login_confirmation_error_subtitle, R.string.vk_login_confirmation_retry),
    ERROR_DENY(R.drawable.vk_icon_error_outline_56, R.attr.vk_destructive, R.string.vk_login_confirmation_error_title, R.string.vk_login_confirmation_error_subtitle, R.string.vk_login_confirmation_retry),
    ALREADY_CONFIRMED(R.drawable.vk_icon_info_outline_56, R.attr.vk_icon_secondary, R.string.vk_login_confirmation_already_confirmed_title, null, R.string.vk_login_confirmation_close),
    UNKNOWN_CONFIRMATION(R.drawable.vk_icon_info_outline_56, R.attr.vk_icon_secondary, R.string.vk_login_confirmation_unknown_title, null, R.string.vk_login_confirmation_close),
}
