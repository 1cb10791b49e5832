/*
 * Holds one product badge that Gson fills from JSON, with value-based equals, hashCode and
 * toString written by hand over all seven properties. Because equality depends on content and not
 * identity, two separately parsed badges with the same fields count as one in sets and map keys. A
 * field added to the class must be added to all three methods.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

class ApiProductBadge {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null
        private set

    @SerializedName("textColor")
    var textColor: String? = null
        private set

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("type")
    var type: Type? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    /**
     * Compares every property in turn and stops at the first difference; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductBadge) return false
        if (title != other.title) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (icon != other.icon) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Folds each property hash into the result with a factor of 31, and a null adds 0. For
     * example, if all fields are null the result is 0. If only url is set, the result is
     * url.hashCode(). Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    /**
     * Null properties print as the text "null".
     */
    override fun toString(): String {
        return "ApiProductBadge(title=$title, backgroundColor=$backgroundColor, textColor=$textColor, icon=$icon, description=$description, type=$type, url=$url)"
    }

    /**
     * An unknown type string deserializes to null, which equals then treats like any other null.
     */
    enum class Type {
        @SerializedName("static")
        STATIC,

        @SerializedName("link")
        LINK,
        @SerializedName("hint")
        HINT,
        @SerializedName("popup")
        POPUP
    }
}
