// Stands in for the VK ID kit's auth model (com.vk.auth.main.AuthModel, not served): the type the kit's
// configuration holds, with the result hand-over the tree calls.
package com.vk.auth.main

import android.net.Uri
import com.vk.auth.api.models.AuthResult

interface AuthModel {
    /** Hands a finished sign-in to the host, with the uri the sign-in was started for. */
    fun onAuthResult(result: AuthResult, uri: Uri)
}
