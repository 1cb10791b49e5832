/*
 * Banner whose image, url, id and slot are fixed constant values, exposed under the annotated JSON
 * keys.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class MockBanner {
    @SerializedName("image")
    val image = "https://cdn.example/upload/content/banners/main_banner_white_2.png"

    @SerializedName("url")
    val url = "shopapp://profile"

    @SerializedName("id")
    val id = "mock_id"

    @SerializedName("slot")
    val slot = "mock_slot"
}
