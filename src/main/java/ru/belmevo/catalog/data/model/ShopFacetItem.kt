/*
 * ShopFacetItem is a Gson-mapped record of one shop facet entry: a shop id, whether the user
 * selected it, and a subquery reference. It can also be passed as a Parcelable. The same three
 * fields drive equals, hashCode and the parcel, which stores them in the order shopId,
 * selectedByUser, subqueryReference.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShopFacetItem(
    @SerializedName("shopId")
    val shopId: String,
    @SerializedName("selectedByUser")
    val selectedByUser: Boolean,
    @SerializedName("subqueryReference")
    val subqueryReference: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopFacetItem> = ShopFacetItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopFacetItem) return false
        if (shopId != other.shopId) return false
        if (selectedByUser != other.selectedByUser) return false
        if (subqueryReference != other.subqueryReference) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shopId.hashCode()
        result = 31 * result + if (selectedByUser) 1231 else 1237
        result = 31 * result + subqueryReference.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopFacetItem(shopId=$shopId, selectedByUser=$selectedByUser, subqueryReference=$subqueryReference)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shopId)
        // The Boolean is stored as 1 or 0, and the creator reads any non-zero int back as true.
        out.writeInt(if (selectedByUser) 1 else 0)
        out.writeString(subqueryReference)
    }

    class ShopFacetItemCreator : Parcelable.Creator<ShopFacetItem> {
        override fun createFromParcel(parcel: Parcel): ShopFacetItem {
            val shopId = parcel.readString()
            val selectedByUser = parcel.readInt() != 0
            val subqueryReference = parcel.readString()
            // Each !! throws if its string came back null.
            return ShopFacetItem(
                shopId = shopId!!,
                selectedByUser = selectedByUser,
                subqueryReference = subqueryReference!!
            )
        }

        override fun newArray(size: Int): Array<ShopFacetItem?> {
            return arrayOfNulls(size)
        }

    }
}
