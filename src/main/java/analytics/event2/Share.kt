/*
 * Models a share analytics event for a single item, serialized by Gson with item_id taken from the
 * constructor and a content_type that is the same for every instance.
 */
package analytics.event2

import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

class Share(
        @SerializedName("item_id")
        private val itemId: String): ScreenTrackingParams() {

    /**
     * Fixed at "Cart" for every instance, so in equals and hashCode only itemId can tell two
     * shares apart.
     */
    @SerializedName("content_type")
    private val contentType: String = "Cart"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Share) return false

        if (itemId != other.itemId) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun toString(): String = "Share(itemId=$itemId, contentType=$contentType)"
}
