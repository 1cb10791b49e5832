/*
 * Describes a badge on a cart item, parsed by Gson and parcelable; only the title is non-null,
 * while the colors, description, type and url may be absent.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItemBadge(
    @SerializedName("title")
    val title: String,

    @SerializedName("bgColor")
    val bgColor: Int?,

    @SerializedName("textColor")
    val textColor: Int?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("type")
    val type: Type?,

    @SerializedName("url")
    val url: String?
) : Parcelable {
    /**
     * Gson matches these values against the constant names, since no SerializedName annotations
     * are given.
     */
    enum class Type {
        STATIC,
        LINK,
        HINT,
        POPUP
    }
}
