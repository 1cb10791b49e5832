// Stands in for the VK kit's link helper (renamed package links, not served): a link's text as a Uri (an absent link as
// the empty one).
package links

import android.net.Uri

object UriUtils {
    fun toUri(link: String?): Uri = Uri.parse(link.orEmpty())
}
