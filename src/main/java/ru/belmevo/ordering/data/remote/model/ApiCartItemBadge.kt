package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only type and url default to null and may be left out. The other four must be passed, even as
 * null.
 */
data class ApiCartItemBadge(
    @b_2("title")
    val title: String?,
    @b_2("bgColor")
    val bgColor: String?,
    @b_2("textColor")
    val textColor: String?,
    @b_2("description")
    val description: String?,
    @b_2("type")
    val type: Type? = null,
    @b_2("url")
    val url: String? = null
) {
    enum class Type {
        @b_2("static")
        STATIC,

        @b_2("link")
        LINK,

        @b_2("hint")
        HINT,

        @b_2("popup")
        POPUP
    }
}
