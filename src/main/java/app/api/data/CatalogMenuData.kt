/*
 * Holds two nullable lists of ApiCatalogMenuItem, sections and catalog, from the matching JSON
 * keys, with equals, hashCode and toString based on both lists.
 */
package app.api.data

import app.api.model3.ApiCatalogMenuItem
import com.google.gson.annotations.SerializedName

class CatalogMenuData constructor(
    @SerializedName("sections")
    private val sections: List<ApiCatalogMenuItem>?,
    @SerializedName("catalog")
    private val catalog: List<ApiCatalogMenuItem>?
){


    /**
     * @return
     * The catalog
     */
    fun getCatalog(): List<ApiCatalogMenuItem>? {
        return catalog
    }

    /**
     * @return
     * The sections
     */
    fun getSections(): List<ApiCatalogMenuItem>? {
        return sections
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CatalogMenuData) return false

        if (sections != other.sections) return false
        if (catalog != other.catalog) return false

        return true
    }

    override fun hashCode(): Int {
        // With sections hashing to 5 and catalog null, the result is 5 * 31 + 0 = 155; null lists
        // count as 0, so two holders with no lists both hash to 0.
        var result = sections?.hashCode() ?: 0
        result = 31 * result + (catalog?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val b = StringBuilder(31)
        b.append("ApiCatalogMenuData(")
        b.append("sections=").append(sections).append(", ")
        b.append("catalog=").append(catalog)
        b.append(")")
        return b.toString()
    }
}
