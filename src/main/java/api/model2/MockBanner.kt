package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are non-null constants, so every instance holds identical values.
 */
class MockBanner {
    @b_2("image")
    val image = "https://cdn.example/upload/content/banners/main_banner_white_2.png"

    @b_2("url")
    val url = "shopapp://profile"

    @b_2("id")
    val id = "mock_id"

    @b_2("slot")
    val slot = "mock_slot"
}
