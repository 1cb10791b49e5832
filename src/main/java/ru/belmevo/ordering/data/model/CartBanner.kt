/*
 * Holds a cart banner parsed by Gson from JSON; it is parcelable so it can be passed between
 * Android components, and diffable for list updates.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartBanner(
    @SerializedName("id")
    val id: String,
 
    @SerializedName("bannerHeader")
    val bannerHeader: String,
  
    @SerializedName("bannerText")
    val bannerText: String,
  
    @SerializedName("image")
    val image: String,
  
    @SerializedName("url")
    val url: String,
  
    @SerializedName("slot")
    val slot: String
) : DiffItem<CartBanner>, Parcelable {

    /**
     * Two banners count as the same list item when their ids match, even if other fields differ.
     */
    override fun isSameItem(other: CartBanner): Boolean =
        id == other.id

    /**
     * Data-class equality compares every field, so any change marks the item's content as changed.
     */
    override fun isSameContent(other: CartBanner): Boolean =
        this == other
}
