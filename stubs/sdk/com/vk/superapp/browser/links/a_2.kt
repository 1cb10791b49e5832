// Stands in for an R8-renamed link opener of the VK kit's browser (com.vk.superapp.browser.links.a_2, not served): what
// the tree's open-app listener reaches on it, [b], which opens a link the kit could not open as a mini app. Here the
// link goes to the system's viewer for it (the browser).
package com.vk.superapp.browser.links

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

class a_2 {
    companion object {
        @JvmStatic
        fun b(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
