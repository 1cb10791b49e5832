// Stands in for the VK super-app kit's mini-app permissions (com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler) (not in the tree, not served): a page's permission keys; asking for one answers whether the app's permissions grant it.
package com.vk.superapp.browser.internal.utils

import io.reactivex.rxjava3.core.Observable

interface VkUiPermissionsHandler {
    enum class Permissions(val key: String) {
        EMAIL("email"), GEO("geo"), PHONE("phone_number"),
    }

    fun observePermission(permission: Permissions): Observable<Boolean>

    fun requestPermission(permission: Permissions): Observable<Boolean> = observePermission(permission)
}
