/*
 * Holds one banner section row on the training dashboard, built from the banner layout, and
 * exposes onItemClick for banner clicks with their position.
 */
package ru.belmevo.trainings.presentation.dashboard.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.ui.binding3.TrainingsBannersBinding
import kz.belmevo.android.app.R
import app.trainings.ui.TrainingsBannerWithSize
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TrainingsDashboardBannerWithSizeViewHolder(
    parent: ViewGroup,
    val onItemClick: (TrainingsBannerWithSize, Int) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_dashboard_section_banner)) {

    /**
     * The delegate creates the binding from the item view on first access and reuses it
     * afterwards.
     */
    internal val binding by viewBinding(TrainingsBannersBinding::bind)

}
