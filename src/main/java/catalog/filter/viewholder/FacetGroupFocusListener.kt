/*
 * Handles focus changes on a filter input field for one facet group. When focus leaves during
 * editing, it applies a changed integer value, or else hides the keyboard and clears focus. Any
 * other focus change reports an edit-state change for the facet. It reads the view holder's
 * lastValue and updates its editing flag.
 */
package catalog.filter.viewholder

import android.view.View
import app.binding4.InputFormBinding
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.presentation.filter.adapter.FilterInputValueGroupViewHolder
import ru.belmevo.commonui.extensions.hideKeyboard
import extensions.valueOrDefault

class FacetGroupFocusListener(
    private val viewHolder: FilterInputValueGroupViewHolder,
    private val binding: InputFormBinding,
    private val facetGroup: FacetGroup
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) =
        with(viewHolder) {
            val inputValue = binding.inputField.text.toString()
            val outOfFocus = editing && !hasFocus
            // For text like "abc", toIntOrNull gives null, and the -1 passed to valueOrDefault is
            // then treated below as no value.
            val maxValue = valueOrDefault(-1, inputValue.toIntOrNull())

            when {
                // Example: with lastValue 10, losing focus with "25" applies the value, while "10"
                // or "abc" falls through to the next branch.
                outOfFocus && maxValue != -1 && lastValue != maxValue -> applyInputValue(facetGroup)
                outOfFocus -> binding.inputField.run {
                    hideKeyboard()
                    clearFocus()
                }
                else -> onChangeEditState(facetGroup.facetId)
            }

            // This is set after the branch, so outOfFocus above reflects the editing state from
            // before this event.
            editing = hasFocus
        }
}
