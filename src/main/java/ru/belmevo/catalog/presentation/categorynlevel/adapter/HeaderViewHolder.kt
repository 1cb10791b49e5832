/*
 * Holds the header row of the sub-category list, built from item_category_n_level_header. It sets
 * no views itself.
 */
package ru.belmevo.catalog.presentation.categorynlevel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemCategoryNLevelHeaderBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

internal class HeaderViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_category_n_level_header)) {
    /**
     * Internal, so other code in this module fills the header views.
     */
    internal val binding by viewBinding(ItemCategoryNLevelHeaderBinding::bind)

}
