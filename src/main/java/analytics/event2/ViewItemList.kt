/*
 * Describes a product-list view analytics event, pairing a required list id and item list with
 * optional format, quantity and sort values, each mapped to a snake_case key for Gson. Equality,
 * hashing and the string form cover all six properties, including one that is declared in the
 * class body rather than in the constructor.
 */
package analytics.event2

import analytics.ItemsS as AnalyticsItemS
import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

class ViewItemList(
        @SerializedName("item_list_id")
        private val itemListId: String,
        @SerializedName("format")
        private val format: Int?,
        @SerializedName("product_quantity")
        private val productQuantity: Int?,
        @SerializedName("sort")
        private val sort: String?,
        @SerializedName("items")
        private val items: List<AnalyticsItemS>): ScreenTrackingParams() {

    /**
     * Initialised to null outside the constructor, so every instance built through the constructor
     * carries null here, and it adds 0 to the hash.
     */
    @SerializedName("item_list_name")
    private val itemListName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewItemList) return false

        if (itemListId != other.itemListId) return false
        if (itemListName != other.itemListName) return false
        if (format != other.format) return false
        if (productQuantity != other.productQuantity) return false
        if (sort != other.sort) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemListId.hashCode()
        result = 31 * result + (itemListName?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (productQuantity?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        // Nullable fields above count as 0 when null, so a null format and a format of 0 give the
        // same hash even though equals still tells them apart.
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String =
            "ViewItemList(" +
                    "itemListId=$itemListId, " +
                    "itemListName=$itemListName, " +
                    "format=$format, " +
                    "productQuantity=$productQuantity, " +
                    "sort=$sort, " +
                    "items=$items)"
}
