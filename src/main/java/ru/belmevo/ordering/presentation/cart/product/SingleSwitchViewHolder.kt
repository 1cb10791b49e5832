/*
 * Binds one bonus option to a switch and, only while the option is disabled, to one of two
 * explanation rows. A non-blank document id selects the document row, whose info icon hands that
 * id to onInfoClick; otherwise a non-blank description shows as plain text.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.cart.ui.UiCartBonusesInfo
import ru.belmevo.ordering.databinding.ItemSingleSwitchBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class SingleSwitchViewHolder(
    parent: ViewGroup,
    private val onItemClicked: (Boolean) -> Unit,
    private val onInfoClick: (String) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_single_switch)) {

    private val binding by viewBinding(ItemSingleSwitchBinding::bind)

    fun bind(item: UiCartBonusesInfo) {
        val isEnabled = item.isEnabled
        with(binding.switchView) {
            text = item.text
            // A disabled item shows unchecked whatever its stored isChecked.
            isChecked = isEnabled && item.isChecked
            this.isEnabled = isEnabled
            // Skips the state-change animation so a recycled row does not visibly flip when
            // rebound.
            jumpDrawablesToCurrentState()
            // Reads isChecked at click time, not the value set during bind.
            setOnClickListener { onItemClicked(isChecked) }
        }
        val documentId = item.bonusInfoDocumentId
        binding.textViewDescription.apply {
            // For example, a disabled item with description "x" and documentId null or "  " shows
            // this text, but documentId "abc" shows the document row instead.
            isVisible = item.run {
                !isEnabled && description.isNotBlank() && (documentId == null || documentId.isBlank())
            }
            if (this.isVisible) text = item.description
        }

        binding.constraintLayoutBonusInfoDocument.apply {
            isVisible = item.run {
                !isEnabled && documentId != null && documentId.isNotBlank()
            }
            if (this.isVisible) {
                binding.textViewBonusInfoDocumentId.text = item.description
                binding.imageViewInfo.setOnClickListener {
                    onInfoClick(documentId.orEmpty())
                }
            }
        }
    }
}
