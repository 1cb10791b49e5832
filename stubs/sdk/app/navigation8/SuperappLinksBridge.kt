// Stands in for the VK super-app kit's links bridge (not served), set on SuperappBridges: [openWebPage] opens a web page
// (the tree's ExternalLinkRouter implements it).
package app.navigation8

import android.content.Context
import android.net.Uri

interface SuperappLinksBridge {
    fun openWebPage(context: Context, uri: Uri)
}
