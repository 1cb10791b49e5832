// Stands in for the VK kit's runtime-permission helper (com.vk.permission.PermissionHelper, not served): the forms the
// mini-app geo command calls. A check asks the platform; a request answers at once from what the app already holds
// (the kit's rationale dialogs and its permission fragment are not rebuilt).
package com.vk.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {
    @JvmField
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmField
    val locationRequestPermissions = locationPermissions

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Runs [onGranted] when the app holds every one of [permissions], else [onDenied] with the missing ones. */
    @JvmStatic
    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        requestPermissions: Array<String>,
        rationale: String,
        rationaleSettings: Int,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit,
        onCancel: (() -> Unit)?,
    ) {
        val denied = requestPermissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (hasPermissions(context, permissions) && denied.isEmpty()) onGranted() else onDenied(denied)
    }
}
