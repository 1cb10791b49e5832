// Stands in for the VK ID kit's opener of its legal-info links (com.vk.auth.main.LegalInfoOpenerDelegate, not served):
// the terms text's links other than the service's own terms and policy open in the device's browser.
package com.vk.auth.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.vk.superapp.core.utils.VKCLogger

class LegalInfoOpenerDelegate(private val context: Context) {

    /** Opens [url] in a browser; a device without one only logs it. */
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            VKCLogger.logError(e)
        }
    }
}
