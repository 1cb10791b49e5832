/*
 * Gson fills link from the JSON key fullLink; outside code can only read it.
 */
package api.links

import com.google.gson.annotations.SerializedName as JsonName

class LinkInfo {
    @JsonName("fullLink")
    var link: String? = null
        private set
}
