/*
 * Provides an owner row inflated from item_empty_cart_owner whose edit button reports taps to the
 * listener's onObviBexClick.
 */
package ru.belmevo.ordering.presentation.ordering.owner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import owner.ObviBexListener
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemEmptyObviBexBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class OwnerAnonymViewHolder(
    parent: ViewGroup,
    actionListener: ObviBexListener
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_empty_cart_owner)) {

    private val binding by viewBinding(ItemEmptyObviBexBinding::bind)

    /**
     * The click handler is attached once per holder, so a recycled row keeps it without rebinding.
     */
    init {
        binding.buttonEditOwner.setOnClickListener { actionListener.onObviBexClick() }
    }
}
