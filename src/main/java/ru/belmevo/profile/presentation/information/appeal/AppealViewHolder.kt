/*
 * Holds one appeal-type row inflated from item_appeal_list without attaching it to the parent,
 * along with the click callback the adapter supplies when it creates the holder.
 */
package ru.belmevo.profile.presentation.information.appeal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.profile.model.AppealTypeItem
import ru.belmevo.profile.databinding.ItemAppealListBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class AppealViewHolder(
    parent: ViewGroup,
    val onAppealTypeClickListener: (AppealTypeItem) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_appeal_list, parent, false)
) {

    /**
     * The adapter sets this binding root's text and click listener.
     */
    val binding by viewBinding(ItemAppealListBinding::bind)
}
