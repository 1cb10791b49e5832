/*
 * Data-class model of a product size table: a name, an HTML table string and a JPEG image URL,
 * with equality, hashing and the string form covering all three.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductSizeTable(
    @SerializedName("name")
    val name: String?,
    @SerializedName("tableHtml")
    val tableHtml: String?
) {
    /**
     * Declared in the body, so copy() and componentN ignore it, and a copy always starts with the
     * empty-string default instead of the source's value.
     */
    @SerializedName("jpgImageUrl")
    val jpgImageUrl: String? = ""

    // jpgImageUrl is not a constructor property, so it is added to the generated members by hand
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductSizeTable) return false
        return name == other.name &&
            tableHtml == other.tableHtml &&
            jpgImageUrl == other.jpgImageUrl
    }

    /**
     * Uses the same three fields as equals, folded with 31 and with nulls as 0. The default
     * jpgImageUrl of "" still contributes its string hash, which is not treated like null.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (tableHtml?.hashCode() ?: 0)
        result = 31 * result + (jpgImageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ApiProductSizeTable(name=$name, tableHtml=$tableHtml, jpgImageUrl=$jpgImageUrl)"
}
