/*
 * Holds one consent scope for display: a title plus an optional icon resource and an optional
 * description, with value-based equality over all three.
 */
package auth.consent

internal class ScopeUI(
    val title: String,
    val iconId: Int?,
    val description: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopeUI) return false
        return title == other.title && description == other.description && iconId == other.iconId
    }

    /**
     * Combines title, description and iconId with the usual multiplier of 31 and counts a null
     * description or iconId as 0, which keeps it consistent with equals field for field.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (iconId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ScopeUI(title=$title, description=$description, iconId=$iconId)"
}
