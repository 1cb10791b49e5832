/*
 * Holds one social icon row inflated from item_social, unattached, with the click callback
 * captured when SocialAdapter creates it.
 */
package ru.belmevo.profile.presentation.information.social

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.profile.model.Social
import ru.belmevo.profile.databinding.ItemSocialBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class SocialViewHolder(
    parent: ViewGroup,
    val onSocialClick: (Social) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_social, parent, false)
) {

    val binding by viewBinding(ItemSocialBinding::bind)
}
