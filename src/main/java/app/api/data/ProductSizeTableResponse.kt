/*
 * Wraps one non-null ApiProductSizeTable read from the size JSON key; equals, hashCode and
 * toString all delegate to it.
 */
package app.api.data

import app.api.model3.ApiProductSizeTable
import com.google.gson.annotations.SerializedName

class ProductSizeTableResponse(
        @SerializedName("size")
        private val size: ApiProductSizeTable
){
    /**
     * @return
     * The size
     */
    fun getSize(): ApiProductSizeTable {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ProductSizeTableResponse) return false

        if (size != other.size) return false

        return true
    }

    /**
     * Equal tables give equal hashes, since equals and hashCode both use only size.
     */
    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "ApiProductSizeTableResponse" +
                "(" +
                "size=" + size +
                ")"
    }


}
