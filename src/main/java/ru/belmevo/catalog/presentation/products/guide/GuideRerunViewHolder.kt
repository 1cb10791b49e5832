/*
 * Guide rerun row whose item view is created from the rerun layout and bound with a linear button
 * binding; the String callback is only stored as a public property here.
 */
package ru.belmevo.catalog.presentation.products.guide

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.binding4.LinearButtonBinding
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate

class GuideRerunViewHolder(
    parent: ViewGroup,
    val onGuideRerunClick: (String) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_guide_rerun)) {

    val binding: LinearButtonBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        LinearButtonBinding.bind(viewHolder.itemView)
    }
}
