/*
 * Hands the location helper the fragment's permissionLauncher, which was registered at
 * construction, so every permission request goes through it.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import androidx.activity.result.ActivityResultLauncher

internal class PermissionLauncherProvider(private val fragment: BaseDeliveryMethodSelfMapFragment) :
    () -> ActivityResultLauncher<Array<String>> {

    override fun invoke(): ActivityResultLauncher<Array<String>> {
        return fragment.permissionLauncher
    }
}
