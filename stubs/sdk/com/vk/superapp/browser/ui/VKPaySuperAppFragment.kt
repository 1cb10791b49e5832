// Stands in for the VK Pay mini app's fragment of the super-app kit (com.vk.superapp.browser.ui, not served), as the
// tree's VkPayPresenter picks a contact through it: [requestContactsPermission] runs the action when the app holds the
// contacts permission (it asks for nothing); [contactsHelper] is the kit's lazily made contacts helper, none here.
package com.vk.superapp.browser.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

open class VKPaySuperAppFragment : Fragment() {
    val contactsHelper: Lazy<Any?> = lazy { null }

    fun requestContactsPermission(onGranted: () -> Unit) {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        }
    }
}
