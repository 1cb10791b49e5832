/*
 * Provides an owner row inflated from item_cart_owner_auth, with a public binding for outside code
 * to fill.
 */
package ru.belmevo.ordering.presentation.ordering.owner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PhoneMaskFormatter
import ru.belmevo.commonui.extensions.inflate
import owner.ObviBexListener
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemObviBexAuthBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class OwnerAuthViewHolder(
    parent: ViewGroup,
    actionListener: ObviBexListener,
    private val phoneFormatter: PhoneMaskFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_cart_owner_auth)) {

    val binding by viewBinding(ItemObviBexAuthBinding::bind)

    /**
     * Taps on the change button go to the same onObviBexClick callback the other owner row uses;
     * the handler is attached once per holder.
     */
    init {
        binding.buttonChange.setOnClickListener { actionListener.onObviBexClick() }
    }
}
