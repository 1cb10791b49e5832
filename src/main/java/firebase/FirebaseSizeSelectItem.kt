package firebase

import app.analytics.screen.ScreenTrackingParams
import com.google.gson.annotations.SerializedName

/**
 * Firebase select_size params: the product price, its currency and the picked SKU id.
 */
class FirebaseSizeSelectItem(
    @SerializedName("value")
    private val value: Long,
    @SerializedName("currency")
    private val currency: String,
    @SerializedName("items")
    private val items: String?
) : ScreenTrackingParams()
