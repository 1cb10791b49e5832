/*
 * Publishes a camera-granted event for the state's app, then launches a QR scan activity from the
 * router's current fragment, picking the result code from fromVkPay. A failed launch turns into an
 * error toast.
 */
package com.vk.superapp.browser.internal.commands

import android.content.Intent
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.browser.utils.VkUiPermissionGranted
import app.jsbridge.JsApiRegistry
import kz.belmevo.android.app.R
import app.navigation8.SuperappBridges

internal class OpenQrScannerCallback(private val state: BonusesInfo) : () -> Unit {

    override fun invoke() {
        JsApiRegistry.handlers.accept(
            VkUiPermissionGranted(state.appId, listOf(VkUiPermissionGranted.Permission.CAMERA.permissionName))
        )

        val routerBridge = SuperappBridges.superappUiRouter as BaseBrowserSuperrappUiRouter
        // The request code tells a VK Pay scan apart from a general one
        val code = if (state.fromVkPay) 1000 else 1001
        // With no current fragment nothing is launched and no toast is shown.
        routerBridge.fragment?.let { fragment ->
            try {
                // setPackage limits the implicit intent to activities in the fragment's own app
                // package.
                fragment.startActivityForResult(Intent("com.vk.camera.SCAN_QR").apply {
                    setPackage(fragment.context?.packageName)
                }, code)
            } catch (exception: Exception) {
                fragment.context?.getString(R.string.vk_apps_error_has_occured)?.let {
                    routerBridge.showToast(it)
                }
            }
        }
    }
}
