/*
 * A view holder that inflates the second-level header layout and exposes it through a view
 * binding; it binds no data itself.
 */
package ru.belmevo.catalog.presentation.solnebex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemSolneBexHeaderBinding

class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_category_second_level_header)) {

    val binding by viewBinding(ItemSolneBexHeaderBinding::bind)
}
