/*
 * Shows one numeric input field for a facet group and reports a changed integer through
 * onInputHandler. bind fills the title, hint, description and current value from the group and its
 * first facet value, then wires root clicks, the IME Done action and focus changes, all of which
 * end in applyInputValue. The fields lastValue and editing are shared by these listeners: gaining
 * focus sets editing and reports the facet id, and applyInputValue calls the handler only when the
 * parsed number differs from lastValue.
 */
package ru.belmevo.catalog.presentation.filter.adapter

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import app.theme.setTextAppearanceAttr
import app.theme.setOnImeAction
import catalog.filter.viewholder.BaseFacetGroupViewHolder
import com.google.android.gms.internal.fitness.t0_2
import extensions.orDefault
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.databinding.ItemFilterInputValueBinding
import ru.belmevo.commonui.extensions.hideKeyboard
import by.kirich1409.viewbindingdelegate.viewBinding

class FilterInputValueGroupViewHolder(
    parent: ViewGroup,
    private val hideTitle: Boolean,
    private val onInputHandler: (FacetGroup, Int) -> Unit,
    val onChangeEditState: (String) -> Unit
) : BaseFacetGroupViewHolder(t0_2.g(parent, R.layout.item_filter_input_value)) {
    private val binding by viewBinding(ItemFilterInputValueBinding::bind)

    // -1 means no value has been entered
    var lastValue = -1
    /**
     * True from focus gain until applyInputValue runs; while it is true, a root click or focus
     * loss commits the input instead of requesting focus.
     */
    var editing = false

    override fun bind(facetGroup: FacetGroup) {
        binding.root.setOnClickListener {
            if (editing) {
                applyInputValue(facetGroup)
            } else {
                binding.editTextValue.requestFocus()
            }
        }
        val firstFacetValue = facetGroup.facetValues.firstOrNull()
        val firstFacetValueCaption = firstFacetValue?.siteTip.orEmpty()
        val facetGroupSiteTip = facetGroup.siteTip.orEmpty()
        binding.apply {
            textViewTitle.isVisible = !hideTitle
            textViewTitle.text = facetGroup.caption
            textInputLayoutFrom.hint = firstFacetValueCaption
            textViewDescription.text = facetGroupSiteTip
            // The cover is shown both when there is no first facet value and when it is not
            // available.
            viewEnabledCover.isVisible = firstFacetValue?.isAvailable != true
        }
        // A missing or non-numeric value gives -1, e.g. "25" gives 25 and "abc" gives -1.
        lastValue = firstFacetValue?.value?.toIntOrNull().orDefault(-1)
        if (facetGroup.hasSelectedValues()) {
            binding.editTextValue.setText(firstFacetValue?.value.orEmpty())
        } else {
            binding.editTextValue.setText("")
        }
        val attrId = if (facetGroup.hasSelectedValues()) R.attr.smUiFontBody2Medium else R.attr.smUiFontBody2Regular
        binding.textViewTitle.setTextAppearanceAttr(attrId)
        binding.editTextValue.setOnImeAction(EditorInfo.IME_ACTION_DONE) { applyInputValue(facetGroup) }
        binding.editTextValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onChangeEditState(facetGroup.facetId)
                editing = true
            } else if (editing) {
                applyInputValue(facetGroup)
            }
        }
    }

    fun applyInputValue(facetGroup: FacetGroup) {
        // An empty or non-numeric field also parses to -1, so clearing a set value reports -1.
        val value = binding.editTextValue.text.toString().toIntOrNull().orDefault(-1)
        editing = false
        // E.g. with lastValue 10, typing 10 sends nothing and typing 12 sends 12.
        if (lastValue != value) onInputHandler(facetGroup, value)
        lastValue = value
        binding.editTextValue.hideKeyboard()
        // clearFocus fires the focus listener with hasFocus false, but editing is already false,
        // so the value is not applied a second time.
        binding.editTextValue.clearFocus()
    }
}
