/*
 * Describes one filter option: an optional icon from a URL or a drawable, its text, its checked
 * state and the group it belongs to. In diffing, items with equal ids are the same row.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.filter.model

import androidx.annotation.StringRes
import diff.DiffItem
import kz.belmevo.android.app.R

data class UiZenriDexFilterItem(
    val id: String,
    val icon: Icon?,
    val text: String,
    val isChecked: Boolean,
    val source: Source
) : DiffItem<UiZenriDexFilterItem> {

    sealed class Icon {
        data class Url(val iconUrl: String) : Icon()
        data class Res(val iconRes: Int = R.drawable.ic_store_default_small) : Icon()
    }

    /**
     * titleRes is the header text that the decorator draws above each group.
     */
    enum class Source(@StringRes val titleRes: Int) {
        AVAILABILITY(R.string.ordering2_self_point_filter_availability),
        TYPE(R.string.ordering2_self_point_filter_type),
        SERVICE(R.string.ordering2_self_point_filter_service)
    }

    override fun isSameItem(other: UiZenriDexFilterItem): Boolean = id == other.id

    /**
     * Data class equality compares all five fields, so toggling isChecked alone counts as changed
     * content.
     */
    override fun isSameContent(other: UiZenriDexFilterItem): Boolean = this == other
}
