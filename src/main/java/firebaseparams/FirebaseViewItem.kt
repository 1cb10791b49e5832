package firebaseparams

import analytics.EcommerceItem
import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

/**
 * Firebase view_item params: the product price, its currency and the product as one item.
 */
class FirebaseViewItem(
    @SerializedName("value")
    private val value: Long,
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("items")
    private val items: List<EcommerceItem>
) : ScreenTrackingParams()
