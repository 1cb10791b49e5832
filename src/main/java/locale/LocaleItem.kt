/*
 * A selectable locale entry for a list that diffs its items.
 */
package locale

import diff.DiffItem
import java.util.Locale

data class LocaleItem(
        val label: String,
        val languageIconRes: Int,
        val locale: Locale,
        val selected: Boolean
) : DiffItem<LocaleItem> {
    /**
     * Items match by label alone.
     */
    override fun isSameItem(other: LocaleItem) = label == other.label
    /**
     * Data-class equality compares all four fields, so toggling selected counts as changed
     * content.
     */
    override fun isSameContent(other: LocaleItem) = this == other
}
