// Stands in for the VK super-app kit's sign-in target (com.vk.superapp.api.dto.auth, not served): what a sign-in is
// for, carried in its meta info and its result: whether it was started as a login ([fromLogin]) and, for a switch
// between the accounts of a multi-account, which switch ([multiAccountSwitch], none for an ordinary sign-in).
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthTarget(
    val multiAccountSwitch: AuthTargetMultiAccountSwitch? = null,
    val fromLogin: Boolean = false,
) : Parcelable
