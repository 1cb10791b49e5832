/*
 * Shows a list of FacetGroup items, picking a view holder for each group from its display type.
 * List facets that valviNixFilterManager recognizes get a stores row instead of a plain list row.
 * Layout resource ids are used as view types, so getItemViewType and onCreateViewHolder have to
 * map the same ids. Callbacks and flags are copied into each holder when it is created, so they
 * must be set before holders exist, and later changes only reach new holders. Range and input
 * holders report edits by writing into startValue and endValue.
 */
package ru.belmevo.catalog.presentation.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetDisplayType
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.filter.adapter.toggle.FilterToggleGroupViewHolder
import app.factory2.ValviNixFilterManager
import catalog.filter.viewholder.BaseFacetGroupViewHolder

class FilterGroupsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    val valviNixFilterManager: ValviNixFilterManager
) : ListAdapter<FacetGroup, BaseFacetGroupViewHolder>(
    DiffUtilItemCallback()
) {

    var isEnabled: Boolean = true

    var isExpanded: Boolean = false
    var isInputEnabled: Boolean = false
    /**
     * Each range edit stores its value in startValue and clears endValue, and each input edit does
     * the reverse. So after any edit at most the matching field can be non-null, and
     * onInputFocusChange runs afterwards.
     */
    var startValue: String? = null
    var endValue: String? = null

    var onToggleSelect: (FacetGroup, FacetItem) -> Unit = { _, _ -> }
    var onListClick: (FacetGroup) -> Unit = {}
    var onRangeChange: (FacetGroup, Int, Int) -> Unit = { _, _, _ -> }
    var onInputChange: (FacetGroup, Int) -> Unit = { _, _ -> }
    var onTipClick: (String, String) -> Unit = { _, _ -> }
    var onInputFocusChange: () -> Unit = {}
    var onStoresClick: (List<FacetItem>) -> Unit = {}

    /**
     * For example, a LIST group for which isValviNixFacet returns true maps to
     * item_filter_group_stores, and any other LIST group maps to item_filter_group_list. The when
     * has no else branch, so every FacetDisplayType value must be mapped.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.displayType) {
            FacetDisplayType.LIST ->
                if (valviNixFilterManager.isValviNixFacet(item)) R.layout.item_filter_group_stores
                else R.layout.item_filter_group_list
            FacetDisplayType.RANGE_SLIDER -> R.layout.item_filter_group_range
            FacetDisplayType.TOGGLE -> R.layout.item_filter_group_toggle
            FacetDisplayType.INPUT_VALUE -> R.layout.item_filter_input_value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFacetGroupViewHolder {
        return when (viewType) {
            R.layout.item_filter_group_toggle ->
                FilterToggleGroupViewHolder(
                    parent = parent,
                    onSelectItem = onToggleSelect,
                    onTipClick = onTipClick
                )
            R.layout.item_filter_group_list ->
                FilterListGroupViewHolder(
                    parent = parent,
                    onItemCLick = onListClick,
                    onTipClick = onTipClick
                )
            // titleVisible takes isEnabled as it is at creation time, so changing isEnabled later
            // does not affect holders that already exist.
            R.layout.item_filter_group_range ->
                FilterRangeGroupViewHolder(
                    parent = parent,
                    titleVisible = isEnabled,
                    onRangeChange = onRangeChange,
                    onTipClick = onTipClick,
                    onChangeEditState = {
                        startValue = it
                        endValue = null
                        onInputFocusChange()
                    }
                )
            // hideTitle takes isInputEnabled, which is read once when the holder is created.
            R.layout.item_filter_input_value ->
                FilterInputValueGroupViewHolder(
                    parent = parent,
                    hideTitle = isInputEnabled,
                    onInputHandler = onInputChange,
                    onChangeEditState = {
                        startValue = null
                        endValue = it
                        onInputFocusChange()
                    },
                )
            R.layout.item_filter_group_stores ->
                FilterStoresGroupViewHolder(
                    parent = parent,
                    titleVisible = isEnabled,
                    onTipClick = onTipClick,
                    onStoresClick = onStoresClick,
                    onToggleClick = onToggleSelect
                )
            else -> error("Unsupported view type")
        }
    }

    /**
     * bind gets only the group, because the holder's callbacks were already wired in
     * onCreateViewHolder and stay in place when the holder is reused.
     */
    override fun onBindViewHolder(holder: BaseFacetGroupViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
