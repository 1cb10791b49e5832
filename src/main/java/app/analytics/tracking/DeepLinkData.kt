/*
 * Holds a deep-link URI, null until set, and a mutable handled flag.
 */
package app.analytics.tracking

import android.net.Uri

class DeepLinkData {

    var uri: Uri? = null
    var handled: Boolean = false
}
