/*
 * Describes a named menu with a list of PgMenuChildren entries, and defines equality over the name
 * and the children list.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

/**
 * Меню
 */
class Menu2(
    @SerializedName("name")
    private val name: String,
    @SerializedName("children")
    private val children: List<PgMenuChildren>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Menu2) return false

        if (name != other.name) return false
        if (children != other.children) return false

        return true
    }

    /**
     * The hash starts from name.hashCode() and becomes 31 times that plus children.hashCode().
     * Reordering the children changes the hash as well as equality.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgMenu(name=$name, children=$children)"
    }
}
