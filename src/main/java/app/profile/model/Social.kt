/*
 * Describes a social link for list diffing: two items are the same item when their URLs match, and
 * unchanged only when url and icon both match.
 */
package app.profile.model

import diff.DiffItem

data class Social(val url: String, val icon: String) : DiffItem<Social> {
    override fun isSameItem(other: Social): Boolean {
        return url == other.url
    }

    override fun isSameContent(other: Social): Boolean {
        return this == other
    }
}
