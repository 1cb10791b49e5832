package locale

import diff.DiffItem
import java.util.Locale

data class LocaleItem(
        val label: String,
        val languageIconRes: Int,
        val locale: Locale,
        val selected: Boolean
) : DiffItem {
    /**
     * Items match by label alone, and a non-LocaleItem argument throws ClassCastException.
     */
    override fun isSameItem(other: Any) = label == (other as LocaleItem).label
    override fun isSameContent(other: Any) = this == (other as LocaleItem)
}
