// Stands in for the VK kit's runtime-permission helper (com.vk.permission.PermissionHelper, not served): the forms the
// mini-app geo command calls. A check asks the platform; a request answers at once from what the app already holds
// (the kit's rationale dialogs and its permission fragment are not rebuilt).
package com.vk.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {
    /** The helper itself, as the kit's R8 callers hand it to [d]. */
    @JvmField
    val a: PermissionHelper = this

    /** The camera ([d], [h] for the QR scanner), storage ([e]) and camera with storage ([f]) sets (R8 names). */
    @JvmField
    val d = arrayOf(Manifest.permission.CAMERA)

    @JvmField
    val e = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField
    val f = d + e

    @JvmField
    val h = arrayOf(Manifest.permission.CAMERA)

    /**
     * [requestPermissions] in the kit's R8 form (rationale and settings texts as resources, [flags] the default-argument
     * mask): [onGranted] when the app holds every one of [permissions], else [onDenied] with the missing ones.
     */
    @JvmStatic
    fun d(
        helper: PermissionHelper,
        context: Context,
        permissions: Array<String>,
        rationale: Int,
        rationaleSettings: Int,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit,
        flags: Int,
    ) {
        val denied = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) onGranted() else onDenied(denied)
    }

    /**
     * [requestPermissions] with the rationale text as a resource ([rationale]), as the libverify check asks for the call
     * log: [onGranted] when the app holds every one of [permissions], else [onDenied] with the missing ones.
     */
    @JvmStatic
    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        rationale: Int,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit,
    ) {
        val denied = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) onGranted() else onDenied(denied)
    }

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
