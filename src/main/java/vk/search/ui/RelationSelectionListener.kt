/*
 * Reacts to a choice in the relation spinner by writing the chosen relation into the search params
 * of the given view. Nothing is written while the view's blockChanges flag is set.
 */
package vk.search.ui

import android.view.View
import android.widget.AdapterView
import app.search3.RelationSpinnerAdapter
import com.vk.search.models.VkPeopleSearchParams
import com.vk.search.view.VkPeopleSearchParamsView

internal class RelationSelectionListener(
    private val view: VkPeopleSearchParamsView,
    private val relationAdapter: RelationSpinnerAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        selectedItemView: View?,
        position: Int,
        id: Long
    ) {
        val item = relationAdapter.getItem(position)
        if (!view.blockChanges) {
            // A missing selection falls back to the default relation
            (view.searchParams as VkPeopleSearchParams).relation =
                item ?: VkPeopleSearchParams.DEFAULT_RELATION
            // The selected state set here is true only when the stored relation is a different
            // object from DEFAULT_RELATION; !== compares identity, not equality.
            view.l?.isSelected = (view.searchParams as VkPeopleSearchParams).relation !==
                VkPeopleSearchParams.DEFAULT_RELATION
            view.d()
        }
    }

    /**
     * Clearing the selection changes nothing, so the params keep the last relation chosen.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }
}
