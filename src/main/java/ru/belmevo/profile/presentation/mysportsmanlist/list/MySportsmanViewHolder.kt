/*
 * Row holder that inflates item_my_sportsman as its item view and carries its binding, the delete
 * callback and the phone formatter that the adapter reads during bind.
 */
package ru.belmevo.profile.presentation.mysportsmanlist.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import databinding.ItemMySportsmanBinding
import kz.belmevo.android.app.R
import app.phone.PhoneMaskFormatter
import ru.belmevo.profile.data.model.Sportsman
import by.kirich1409.viewbindingdelegate.viewBinding

internal class MySportsmanViewHolder(
    parent: ViewGroup,
    val deleteAction: (Sportsman) -> Unit,
    val phoneFormatter: PhoneMaskFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_my_sportsman)) {

    val binding by viewBinding(ItemMySportsmanBinding::bind)
}
