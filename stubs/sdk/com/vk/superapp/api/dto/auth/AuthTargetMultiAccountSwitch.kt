// Stands in for the VK super-app kit's multi-account switch of a sign-in target (com.vk.superapp.api.dto.auth, not
// served): [Add] adds the signed-in account to the multi-account, [onTap] when the user asked for it by a tap.
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthTargetMultiAccountSwitch : Parcelable {
    @Parcelize
    data class Add(val onTap: Boolean) : AuthTargetMultiAccountSwitch()
}
